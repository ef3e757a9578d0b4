package com.fenmenix.commonlibrary.bean;

import com.fenmenix.commonlibrary.view.tree.TreeNode;

/**
 * 离线下载树中单元实体
 */

public class DownloadEntity extends TreeNode<String> {


}
