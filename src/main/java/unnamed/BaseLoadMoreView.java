/*
 * Base for list footer views of the adapter library's load-more view, whose subclasses set two
 * prompt texts.
 */
package unnamed;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

/**
 * 列表底部“加载更多”视图：可设置没有更多数据时和加载失败时的提示文字。
 */
public abstract class BaseLoadMoreView extends LoadMoreView {

    public abstract void setNoMoreDataText(String noMore);

    public abstract void setFailPrompt(String prompt);
}
