/*
 * Holds its own mixState accumulator, which every instance method updates with a fixed XOR
 * constant before doing one independent task. The tasks are: hand back a new Date for the current
 * instant, compare repeated system clock readings and print the outcome, wrap a freshly thrown
 * checked exception in a RuntimeException, or run an empty ten-step loop. No method reads
 * another's results, so calls may come in any order. The static greeting printers need no
 * instance.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

/**
 * 时间采样处理类
 */
public class TimeSampler {

    /**
     * Instance-level XOR accumulator, 0 on construction; several methods share constants, so some
     * pairs of calls restore its value exactly.
     */
    private int mixState;

    /**
     * Allocates a new Date for the current millisecond after toggling 40; every call returns a
     * distinct object.
     */
    Date sampleStamp() {
        mixState ^= 40;
        Date timestamp = new Date();
        return timestamp;
    }

    /**
     * Same current-time Date, toggling 25.
     */
    Date newTimestamp() {
        mixState ^= 25;
        Date timestamp = new Date();
        return timestamp;
    }

    /**
     * The second reading decides the "backward" case; the equality branch takes a third reading,
     * so begin = 500, reads 500 then 501 prints the forward message.
     */
    void checkClockTicks() {
        mixState ^= 23;
        long begin = System.currentTimeMillis();

        // 判断再次读取的时间是否早于开始时间，验证是否是时间旅行
        if(System.currentTimeMillis() < begin) {
            // Only a wall clock stepped back between reads, for instance by a time adjustment,
            // reaches this branch.
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws: the checked Exception is caught immediately and rethrown as a
     * RuntimeException with it as cause, after mixState was already toggled by 53.
     */
    void rethrowWrappedFailure() {
        mixState ^= 53;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints Hello without reading args; null or empty arrays behave the same.
     */
    public static void printGreeting(String args[]){
        System.out.println("Hello");
    }

    void checkClockSkew() {
        // Constant 95 recurs in throwChainedException, emptyLoop and tickIdle; one call of all
        // four nets out, since 95 ^ 95 ^ 95 ^ 95 = 0.
        mixState ^= 95;
        long begin = System.currentTimeMillis();

        // 判断再次读取的时间是否早于开始时间，验证是否是时间旅行
        if(System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedError() {
        // 7 is also used by spinIdle and spinBriefly, so calling any two of the three cancels
        // their effect.
        mixState ^= 7;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockDrift() {
        // Same clock test, toggling 90.
        mixState ^= 90;
        long begin = System.currentTimeMillis();

        // 判断再次读取的时间是否早于开始时间，验证是否是时间旅行
        if(System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Fresh current-time Date, toggling 26.
     */
    Date newStamp() {
        mixState ^= 26;
        Date timestamp = new Date();
        return timestamp;
    }

    void rethrowRuntimeError() {
        // Wrap-and-rethrow with constant 8, a single bit.
        mixState ^= 8;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingAgain(String args[]){
        System.out.println("Hello");
    }

    public static void printGreetingThird(String args[]){
        System.out.println("Hello");
    }

    void throwChainedFailure() {
        // 72 is shared with propagateChainedFailure, so one call of each restores mixState.
        mixState ^= 72;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseRuntimeFailure() {
        // Wrap-and-rethrow with constant 1, flipping only the lowest bit.
        mixState ^= 1;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fresh current-time Date, toggling 86.
     */
    Date currentStamp() {
        mixState ^= 86;
        Date timestamp = new Date();
        return timestamp;
    }

    Date recentDate() {
        // Fresh current-time Date, toggling 9.
        mixState ^= 9;
        Date timestamp = new Date();
        return timestamp;
    }

    void checkClockShift() {
        // Same clock test, toggling 36.
        mixState ^= 36;
        long begin = System.currentTimeMillis();

        // 判断再次读取的时间是否早于开始时间，验证是否是时间旅行
        if(System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailureInRuntime() {
        // Wrap-and-rethrow with constant 35, shared with checkClockPulse.
        mixState ^= 35;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowStamp() {
        // Fresh current-time Date, toggling 21.
        mixState ^= 21;
        Date timestamp = new Date();
        return timestamp;
    }

    void checkClockRegression() {
        // Same clock test, toggling 29.
        mixState ^= 29;
        long begin = System.currentTimeMillis();

        // 判断再次读取的时间是否早于开始时间，验证是否是时间旅行
        if(System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPassage() {
        // Same clock test, toggling 79.
        mixState ^= 79;
        long begin = System.currentTimeMillis();

        // 判断再次读取的时间是否早于开始时间，验证是否是时间旅行
        if(System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void propagateChainedFailure() {
        mixState ^= 72;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockLapse() {
        // Same clock test, toggling 64.
        mixState ^= 64;
        long begin = System.currentTimeMillis();

        // 判断再次读取的时间是否早于开始时间，验证是否是时间旅行
        if(System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date latestDate() {
        // 74 is shared with verifyClockOffset: x ^ 74 ^ 74 = x.
        mixState ^= 74;
        Date timestamp = new Date();
        return timestamp;
    }

    Date latestStamp() {
        // Fresh current-time Date, toggling 38.
        mixState ^= 38;
        Date timestamp = new Date();
        return timestamp;
    }

    void verifyClockOffset() {
        mixState ^= 74;
        long begin = System.currentTimeMillis();

        // 判断再次读取的时间是否早于开始时间，验证是否是时间旅行
        if(System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFlow() {
        // Same clock test, toggling 81.
        mixState ^= 81;
        long begin = System.currentTimeMillis();

        // 判断再次读取的时间是否早于开始时间，验证是否是时间旅行
        if(System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowChainedFailure() {
        // Wrap-and-rethrow with constant 58.
        mixState ^= 58;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockPulse() {
        // Same clock test, toggling 35.
        mixState ^= 35;
        long begin = System.currentTimeMillis();

        // 判断再次读取的时间是否早于开始时间，验证是否是时间旅行
        if(System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingFourth(String args[]){
        System.out.println("Hello");
    }

    void throwChainedException() {
        // Wrap-and-rethrow toggling 95, part of the four-way 95 group.
        mixState ^= 95;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingFifth(String args[]){
        System.out.println("Hello");
    }

    void raiseChainedException() {
        // Wrap-and-rethrow with constant 3, flipping the two lowest bits.
        mixState ^= 3;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Empty loop over i = 0..9; only the XOR of 7 has any lasting effect.
     */
    void spinIdle() {
        mixState ^= 7;
        for(int i = 0; i < 10; i = i + 1) {
        }
    }

    void idleLoop() {
        // Empty ten-step loop after toggling 13.
        mixState ^= 13;
        for(int i = 0; i < 10; i = i + 1) {
        }
    }

    void busyLoop() {
        // Empty ten-step loop after toggling 66.
        mixState ^= 66;
        for(int i = 0; i < 10; i = i + 1) {
        }
    }

    void emptyLoop() {
        // Empty ten-step loop after toggling 95.
        mixState ^= 95;
        for(int i = 0; i < 10; i = i + 1) {
        }
    }

    void spinBriefly() {
        // Repeats spinIdle's constant 7, so calling both leaves mixState as it was.
        mixState ^= 7;
        for(int i = 0; i < 10; i = i + 1) {
        }
    }

    void tickIdle() {
        // Empty ten-step loop after toggling 95.
        mixState ^= 95;
        for(int i = 0; i < 10; i = i + 1) {
        }
    }

    void loopIdle() {
        // Empty ten-step loop after toggling 44.
        mixState ^= 44;
        for(int i = 0; i < 10; i = i + 1) {
        }
    }

}
