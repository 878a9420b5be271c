/*
 * Plain holder of three string lists with no behaviour; each stays null until assigned.
 */
package unnamed;

import java.util.List;

/**
 * 配置下发的三组资源列表（见 JsonConfigParser.parseResourceLists）
 */
public class ResourceLists {
    public List<String> firstList;
    public List<String> secondList;
    public List<String> thirdList;
}
