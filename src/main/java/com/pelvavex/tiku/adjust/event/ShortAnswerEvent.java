/*
 * Immutable message that carries one boolean, fixed at construction and read through isTrue().
 */
package com.pelvavex.tiku.adjust.event;

/**
 * Notes: 简答题作答事件：true 保存当前输入的答案，false 清空答案
 */
public class ShortAnswerEvent {
    private boolean isTrue;

    public ShortAnswerEvent(boolean isTrue) {
        this.isTrue = isTrue;
    }

    public boolean isTrue() {
        return isTrue;
    }
}
