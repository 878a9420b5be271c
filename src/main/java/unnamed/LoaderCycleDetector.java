/*
 * Detects a loop in a chain of AdLoader objects linked through getParent(), using a slow reference
 * that climbs one parent per step and a fast one that climbs two. It returns a two-element array
 * whose first loader's parent is the second, or null as soon as the chain reaches a loader with no
 * parent.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 快慢指针法
 *
 * 算法复杂度：时间O(n)，空间O(1)
 *
 */

public class LoaderCycleDetector {

    /**
     * 检测 AdLoader 链表中是否存在循环
     * @param head 头节点
     * @return 返回长度为2的数组，各元素含义如下：
     *         ret[0]: 下一节点为慢指针的快指针，或慢指针的前驱节点
     *         ret[1]: 慢指针
     *         若未检测到循环则返回 null
     */
    public static AdLoader[] findCycleNodes(AdLoader head) {
        long currentTimeMillis = System.currentTimeMillis();
        // A missing head, or a head with no parent, cannot hold a loop, so null is returned before
        // any reference is set up.
        if (head == null || head.getParent() == null) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712480025340L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // 初始化快慢指针
        AdLoader slow = head.getParent();  // 慢指针每次前进1步
        AdLoader fast = head.getParent().getParent();  // 快指针每次前进2步
        AdLoader preSlow = head;  // 记录慢指针的前驱节点

        // 判断是否存在循环
        while (fast != null && fast.getParent() != null) {
            // 检测到循环（快慢指针相遇）
            if (fast == slow || fast.getParent() == slow) {
                // This case is tested first, so when both hold the pair is {fast, slow}; for
                // example H→A→B→A gives slow A and fast B, and since B.getParent() is A it returns
                // {B, A}.
                if (fast.getParent() == slow) {
                    AdLoader[] loaders = new AdLoader[]{fast, slow};  // 快指针的父节点是慢指针
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1712480025340L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return loaders;
                }

                // preSlow.getParent() is slow here, so in both branches ret[0].getParent() equals
                // ret[1].
                AdLoader[] loaders = new AdLoader[]{preSlow, slow};  // 快慢指针重合，返回慢指针的前驱节点
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712480025340L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return loaders;
            }

            // 更新指针位置
            preSlow = slow;
            // The loop condition guarantees fast.getParent() is non-null, so the double hop below
            // cannot fail at its first step; a null second hop ends the loop at the next check.
            slow = slow.getParent();
            fast = fast.getParent().getParent();
        }

        // 未检测到循环
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712480025340L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }
}
