package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root table for the "app" module: maps each group name to its route table. */
public class ARouter$$Root$$app implements IRouteRoot {
  /**
   * ARouter loads a group's routes lazily, the first time a path of that group is built, through
   * the class registered here. */
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("app", ARouter$$Group$$app.class);
  }
}
