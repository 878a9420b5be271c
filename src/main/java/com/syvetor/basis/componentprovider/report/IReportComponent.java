package com.syvetor.basis.componentprovider.report;

import android.app.Application;

/**
 * The report (statistics upload) module.
 */
public interface IReportComponent {
    /**
     * The ComponentManager default does nothing.
     */
    void init(Application application);
}
