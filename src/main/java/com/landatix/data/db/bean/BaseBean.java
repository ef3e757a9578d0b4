package com.landatix.data.db.bean;

import java.io.Serializable;

/**
 * 项目中Bean的基类。
 */
public class BaseBean implements Serializable {

  // 序列化
  private static final long serialVersionUID = 1L;
}
