package unnamed;

import android.content.Context;

import com.talratra.guang.debugtools.model.DebugModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 调试数据模型的单例容器
 */
public class AdSettings {
    private static volatile AdSettings instance;

    private List<DebugModel> models = new ArrayList<>();

    private AdSettings(Context context) {

    }

    public static AdSettings getInstance(Context context) {
        if (instance == null) {
            synchronized (AdSettings.class) {
                if (instance == null) {
                    instance = new AdSettings(context);
                }
            }
        }
        return instance;
    }

    public AdSettings clearModels() {
        models.clear();
        return this;
    }


    public AdSettings addModel(DebugModel model) {
        return this;
    }

    public void release() {

    }

    public void removeModel(DebugModel model) {

    }

    public List<DebugModel> getModels() {
        return models;
    }

    public DebugModel findModel(long id) {
        return null;
    }
}
