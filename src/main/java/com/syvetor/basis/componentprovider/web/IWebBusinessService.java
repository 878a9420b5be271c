package com.syvetor.basis.componentprovider.web;

import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.WebInterface;

/**
 * A business module's web service (ARouter provider "/web_business/service/main"): the JS bridge object
 * that the app's web views add.
 */
public interface IWebBusinessService extends IProvider {

    /**
     * AnswerRouteGroups registers this path under group web_business, mapped to
     * AnswerWebBusinessService.
     */
    String PATH = "/web_business/service/main";

    WebInterface createWebInterface();
}
