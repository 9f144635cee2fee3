/*
 * One page of the message-list reply: the items, a min_id cursor, a count kept as text and an
 * is_end flag. MessageListActivity sends min_id back as max_id for the next page and uses is_end
 * when deciding on its footer.
 */
package com.solletia.messagecenter.vo;

import java.util.List;

/**
 * @Desc  消息列表Vo
 */
public class MessageListVo {

    /**
     * min_id : 100
     * num : 10
     * data : [{"notice_id":"123456","ncate_id":"123456","ntpl_id":"123456","to_uid":"222222","tpl_type":"123456","show_type":"11","title":"测试标题","content":"测试标题","new_content":"测试标题","pc_link":"测试标题","app_link":"测试标题","h5_link":"测试标题","read_status":0,"image":"","create_time":0,"obj_content":{}}]
     * is_end : true
     */

    private long min_id;
    private String num;
    private List<MessageListItemVo> data;
    /**
     * Accessed through is_end() and set_end(), not the usual isX/setX pair.
     */
    private boolean is_end;

    /**
     * The cursor the activity stores as minId and sends as max_id in its next request.
     */
    public long getMin_id() {
        return min_id;
    }

    public String getNum() {
        return num;
    }

    public List<MessageListItemVo> getData() {
        return data;
    }

    public boolean is_end() {
        return is_end;
    }

    public void setMin_id(long min_id) {
        this.min_id = min_id;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setData(List<MessageListItemVo> data) {
        this.data = data;
    }

    public void set_end(boolean is_end) {
        this.is_end = is_end;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof MessageListVo)) return false;
        final MessageListVo other = (MessageListVo) o;
        if (!other.canEqual(this)) return false;
        if (this.getMin_id() != other.getMin_id()) return false;
        final Object this$num = this.getNum();
        final Object other$num = other.getNum();
        if (this$num == null ? other$num != null : !this$num.equals(other$num)) return false;
        final Object this$data = this.getData();
        final Object other$data = other.getData();
        // List.equals compares size and then the items pairwise in order with
        // MessageListItemVo.equals.
        if (this$data == null ? other$data != null : !this$data.equals(other$data)) return false;
        if (this.is_end() != other.is_end()) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof MessageListVo;
    }

    @Override
    public int hashCode() {
        // Example with min_id 100, num and data null, and is_end true: 1*59+100 = 159, 159*59+43 =
        // 9424, 9424*59+43 = 556059, 556059*59+79 = 32807560.
        final int PRIME = 59;
        int result = 1;
        final long $min_id = this.getMin_id();
        // Folds the long by XORing its high and low halves; for 100 the high half is 0, so it
        // contributes 100.
        result = result * PRIME + (int) ($min_id >>> 32 ^ $min_id);
        final Object $num = this.getNum();
        result = result * PRIME + ($num == null ? 43 : $num.hashCode());
        final Object $data = this.getData();
        result = result * PRIME + ($data == null ? 43 : $data.hashCode());
        result = result * PRIME + (this.is_end() ? 79 : 97);
        return result;
    }

    public String toString() {
        return "MessageListVo(min_id=" + this.getMin_id() + ", num=" + this.getNum() + ", data=" + this.getData() + ", is_end=" + this.is_end() + ")";
    }
}
