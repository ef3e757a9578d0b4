package com.fenmenix.commonlibrary.bean;

import com.fenmenix.commonlibrary.data.mode.local.LocalCourseModel;
import com.fenmenix.commonlibrary.view.tree.TreeNode;

/**
 * 课程树中课程实体
 */

public class CourseListCourseEntity extends TreeNode<LocalCourseModel>{
}
