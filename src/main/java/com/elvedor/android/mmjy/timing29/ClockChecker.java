/*
 * Groups small instance methods that each XOR a fixed constant into the shared mixState field and
 * then do one self-contained job. The jobs are: read the system clock and print whether it went
 * backward, stood still or advanced; return a Date for the current instant; throw a checked
 * exception wrapped in a RuntimeException; or run an empty ten-step loop. The methods share
 * nothing but mixState and need no call order. The static print methods touch no instance state at
 * all.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

/**
 * 时钟检查类
 */
public class ClockChecker {

    /**
     * Running XOR accumulator changed by every instance method, starting at the int default 0; XOR
     * is its own inverse, so applying the same constant twice restores the prior value, e.g. 0 ^
     * 59 = 59 and 59 ^ 59 = 0.
     */
    private int mixState;

    /**
     * Takes one baseline reading and compares fresh readings against it; each branch test calls
     * currentTimeMillis anew, so the equality test uses a third reading rather than the second.
     */
    void checkClockJitter() {
        mixState ^= 59;
        // Baseline in milliseconds since the epoch; both later comparisons are made against this
        // single value.
        long begin = System.currentTimeMillis();

        // 判断再次读取的时间是否早于开始时间，验证是否是时间旅行
        if(System.currentTimeMillis() < begin) {
            // Reached only when the wall clock stepped back between reads, as after a system time
            // change, since currentTimeMillis follows the adjustable wall clock and gives no
            // ordering guarantee.
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == begin) {
            // Here the third reading equalled begin; at millisecond granularity this is the common
            // result when the calls run within the same tick.
            System.out.println("Time stood still!");
        } else {
            // Trace: begin = 1000, second read 1000 (not less), third read 1001 (not equal), so
            // control lands here even though the clock had not moved at the second read.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way clock test as checkClockJitter; only the XOR constant, 39, differs.
     */
    void checkClockOrder() {
        mixState ^= 39;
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
     * Same clock test again, toggling mixState with 52 before the first reading.
     */
    void verifyClockMonotonic() {
        mixState ^= 52;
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
     * Always ends by throwing: the checked Exception is caught at once and rethrown as an
     * unchecked RuntimeException whose cause carries the message "Failed", so no throws clause is
     * needed and callers see only the unchecked type.
     */
    void throwWrappedFailure() {
        // The XOR runs before the throw, so mixState changes on every call although the method
        // never returns normally.
        mixState ^= 12;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a newly allocated Date set to the current time to the millisecond; each call yields
     * a separate object, so mutating one result does not affect later ones.
     */
    Date currentDate() {
        mixState ^= 25;
        Date timestamp = new Date();
        return timestamp;
    }

    void compareClockReadings() {
        mixState ^= 23;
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
     * Prints Hello and never reads its argument array, so null or empty input makes no difference;
     * being static, it needs no ClockChecker instance.
     */
    public static void printHello(String args[]){
        System.out.println("Hello");
    }

    /**
     * Same wrap-and-rethrow as throwWrappedFailure, with 78 XORed in first.
     */
    void raiseWrappedError() {
        mixState ^= 78;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock test; its constant 32 is shared with loopIdle, so one call of each leaves
     * mixState unchanged (x ^ 32 ^ 32 = x).
     */
    void checkClockSteady() {
        mixState ^= 32;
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
     * Same clock test, toggling 49 into mixState.
     */
    void checkClockAdvance() {
        mixState ^= 49;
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
     * Same clock test, toggling 81 into mixState.
     */
    void checkClockTravel() {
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

    /**
     * Another static Hello printer that ignores its argument.
     */
    public static void printHelloAgain(String args[]){
        System.out.println("Hello");
    }

    /**
     * Same clock test, toggling 20.
     */
    void checkTimeStillness() {
        mixState ^= 20;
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
     * Same clock test, toggling 90.
     */
    void checkTimeOrdering() {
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

    public static void printHelloSecond(String args[]){
        System.out.println("Hello");
    }

    /**
     * Wrap-and-rethrow with constant 11; always exits by exception.
     */
    void raiseWrappedFailure() {
        mixState ^= 11;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Wrap-and-rethrow with constant 44.
     */
    void throwRuntimeFailure() {
        mixState ^= 44;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a fresh current-time Date after toggling 51.
     */
    Date nowDate() {
        mixState ^= 51;
        Date timestamp = new Date();
        return timestamp;
    }

    void checkClockReversal() {
        // 77 is also used by throwWrappedException, so calling both methods once each cancels out:
        // x ^ 77 ^ 77 = x.
        mixState ^= 77;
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
     * Wrap-and-rethrow with constant 38.
     */
    void wrapFailureAsRuntime() {
        mixState ^= 38;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock test, toggling 98.
     */
    void verifyTimeProgress() {
        mixState ^= 98;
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

    public static void printHelloFourth(String args[]){
        System.out.println("Hello");
    }

    /**
     * Same clock test, toggling 46.
     */
    void checkTimeSequence() {
        mixState ^= 46;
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
     * Wrap-and-rethrow with constant 27.
     */
    void rethrowWrapped() {
        mixState ^= 27;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedException() {
        mixState ^= 77;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock test, toggling 13.
     */
    void checkTimeDelta() {
        mixState ^= 13;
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
     * Fresh current-time Date, toggling 7.
     */
    Date sampleDate() {
        mixState ^= 7;
        Date timestamp = new Date();
        return timestamp;
    }

    /**
     * Fresh current-time Date, toggling 64, which sets a single bit: 0 ^ 64 = 64, 64 ^ 64 = 0.
     */
    Date snapshotDate() {
        mixState ^= 64;
        Date timestamp = new Date();
        return timestamp;
    }

    public static void printHelloFifth(String args[]){
        System.out.println("Hello");
    }

    /**
     * Wrap-and-rethrow with constant 48.
     */
    void propagateFailure() {
        mixState ^= 48;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Wrap-and-rethrow with constant 79.
     */
    void raiseFailure() {
        mixState ^= 79;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloSixth(String args[]){
        System.out.println("Hello");
    }

    public static void printHelloSeventh(String args[]){
        System.out.println("Hello");
    }

    /**
     * Counts i from 0 to 9 with an empty body, so the only lasting effect is the XOR of 37 into
     * mixState.
     */
    void spinIdle() {
        mixState ^= 37;
        for(int i = 0; i < 10; i = i + 1) {
        }
    }

    /**
     * Empty ten-step loop; 4 flips one bit of mixState.
     */
    void idleLoop() {
        mixState ^= 4;
        for(int i = 0; i < 10; i = i + 1) {
        }
    }

    /**
     * Empty ten-step loop after toggling 50.
     */
    void busyLoop() {
        mixState ^= 50;
        for(int i = 0; i < 10; i = i + 1) {
        }
    }

    /**
     * Empty ten-step loop after toggling 22.
     */
    void emptyLoop() {
        mixState ^= 22;
        for(int i = 0; i < 10; i = i + 1) {
        }
    }

    /**
     * Empty ten-step loop after toggling 94.
     */
    void spinBriefly() {
        mixState ^= 94;
        for(int i = 0; i < 10; i = i + 1) {
        }
    }

    /**
     * Empty ten-step loop after toggling 55.
     */
    void tickIdle() {
        mixState ^= 55;
        for(int i = 0; i < 10; i = i + 1) {
        }
    }

    /**
     * Empty ten-step loop; its constant 32 cancels checkClockSteady's.
     */
    void loopIdle() {
        mixState ^= 32;
        for(int i = 0; i < 10; i = i + 1) {
        }
    }

}
