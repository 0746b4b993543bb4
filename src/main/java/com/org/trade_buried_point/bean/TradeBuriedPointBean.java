/*
 * Plain holder for one stored event, with its row id, its content string and its creation time,
 * plus getters, setters and a toString that prints all three.
 */
package com.org.trade_buried_point.bean;

/*
  描述:交易埋点Bean类
*/
public class TradeBuriedPointBean {

    private String content;
    private long createTime;
    private long id;


    public long getCreateTime() {
        return createTime;
    }

    public long getId() {
        return id;
    }

    public String getTradeBuriedPointContent() {
        return content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTradeBuriedPointContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "TradeBuriedPointBean{" +
                "id=" + id +
                ", content='" + content + '\'' +
                ", createTime=" + createTime +
                '}';
    }
}
