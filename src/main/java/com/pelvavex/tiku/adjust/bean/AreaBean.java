package com.pelvavex.tiku.adjust.bean;

/**
 * 地区（SelectCityActivity 的 area_id 列表元素）；地区列表现由 area.json 的 JsonBean 给出
 */
public class AreaBean {
}
