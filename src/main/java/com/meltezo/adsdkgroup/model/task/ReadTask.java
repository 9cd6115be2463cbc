package com.meltezo.adsdkgroup.model.task;

import java.io.Serializable;

/**
 * A read task: open clkUrl and stay readTime seconds to earn the reward.
 */
public class ReadTask implements Serializable {
    public int readTime;
    public int openType;
    public String clkUrl;
    public boolean twiceJump;
    public int twiceJumpTime;
    public int clickEarnType;
}
