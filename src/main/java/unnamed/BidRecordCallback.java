package unnamed;

/**
 * 竞价记录变化的回调（BidRecordStore 构造时可传入，现无实现）。
 */
public interface BidRecordCallback {
}
