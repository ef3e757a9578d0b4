package com.fenmenix.commonlibrary.bean;

import com.fenmenix.commonlibrary.db.bean.DownLoad;
import com.fenmenix.commonlibrary.view.tree.TreeNode;

/**
 * 离线下载课程实体
 */

public class DownloadChildEntity extends TreeNode<DownLoad>{
}
