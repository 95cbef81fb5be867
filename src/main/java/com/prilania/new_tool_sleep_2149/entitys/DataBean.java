/*
 * The constructor takes name first and then dataId, and only dataId can be read back.
 */
package com.prilania.new_tool_sleep_2149.entitys;

/**
 * 资源服务器上的一项数据：名称与数据 id
 */
public class DataBean {
    private String dataId;
    private String name;

    public DataBean(String name, String dataId) {
        this.name = name;
        this.dataId = dataId;
    }

    public String getDataId() {
        return this.dataId;
    }
}
