// Stand-in for BRVAH's com.chad.library.adapter.base.entity.MultiItemEntity: a list item that names its view type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
