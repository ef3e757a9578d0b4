package com.fenmenix.commonlibrary.bean;

import com.fenmenix.commonlibrary.data.mode.local.LocalCategoryModel;
import com.fenmenix.commonlibrary.view.tree.TreeNode;

/**
 * 课程树中单元实体
 */

public class CourseListUnitEntity extends TreeNode<LocalCategoryModel.Unit>{
}
