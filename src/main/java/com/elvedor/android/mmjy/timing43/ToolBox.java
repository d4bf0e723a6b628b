/*
 * Provides instance helpers that each fold a fixed constant into the private state int by XOR and
 * then perform one action: comparing a baseline System.currentTimeMillis read with later reads and
 * printing the result, returning a newly built Date, throwing a RuntimeException around a checked
 * Exception, or running an empty ten-iteration loop. Static hello methods print a greeting and
 * touch no instance data. Nothing here calls anything else, so calls can come in any order. Since
 * XOR commutes and cancels itself, state ends up reflecting only which methods were invoked an odd
 * number of times.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class ToolBox {
    /**
     * Zero until the first call; some constants cancel in pairs and some combine into others, e.g.
     * nowDate (0x50) then checkTimeEleventh (0x11) yields 0x50 ^ 0x11 = 0x41, matching
     * checkTimeSixth alone.
     */
    private int state;
    
    void checkTime() {
        // 0x51 is shared with throwSecond, so a call to each leaves state where it began.
        state ^= 0x51;
        // The baseline comes from the first read; the next read decides the < branch and, only
        // when that fails, a further read decides ==, so a tick between them sends control to the
        // forward branch.
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            // Reached only if the wall clock was set back between reads, since otherwise a later
            // read is not smaller than t0.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            // With millisecond granularity this is the common result when the reads run back to
            // back.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkTimeAgain() {
        // Same constant 0x43 as spinOne, so the pair cancels.
        state ^= 0x43;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkTimeOnce() {
        state ^= 0x52;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkTimeTwice() {
        state ^= 0x47;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Static, so callable without a ToolBox instance; output is the same on every call and does
     * not depend on args, so passing null is accepted.
     */
    public static void hello(String[] args) {
        System.out.println("Hello");
    }
    
    void checkTimeThird() {
        // checkTimeThird and checkTimeSeventh both use 0x62 and so undo each other in state.
        state ^= 0x62;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public static void helloAgain(String[] args) {
        System.out.println("Hello");
    }
    
    void throwFirst() {
        state ^= 0x3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The try block always throws, so the catch always runs and the method always ends
            // with a RuntimeException; the XOR before it has already taken effect.
            throw new RuntimeException(e);
        }
    }
    
    void checkTimeFourth() {
        state ^= 0x1d;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void throwSecond() {
        state ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void checkTimeFifth() {
        // 0x1f recurs in checkTimeEighth, so calling both leaves state unchanged.
        state ^= 0x1f;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public static void helloOnce(String[] args) {
        System.out.println("Hello");
    }
    
    Date nowDate() {
        state ^= 0x50;
        // The Date reflects the clock at construction; repeated calls give new objects whose times
        // move backwards only if the wall clock is adjusted.
        return new Date();
    }
    
    void checkTimeSixth() {
        state ^= 0x41;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void throwThird() {
        state ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    Date currentDate() {
        state ^= 0x13;
        return new Date();
    }
    
    Date dateValue() {
        // dateValue, dateOfToday and throwSixth all use 0x1a: calling any two cancels, and calling
        // all three leaves state changed by 0x1a.
        state ^= 0x1a;
        return new Date();
    }
    
    Date todayDate() {
        state ^= 0x59;
        return new Date();
    }
    
    public static void helloTwice(String[] args) {
        System.out.println("Hello");
    }
    
    public static void helloThird(String[] args) {
        System.out.println("Hello");
    }
    
    public static void helloFourth(String[] args) {
        System.out.println("Hello");
    }
    
    void checkTimeSeventh() {
        state ^= 0x62;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void throwFourth() {
        state ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers that need the text Failed must read getCause().getMessage(), since the
            // wrapper's own message is the cause's toString, java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }
    
    public static void helloFifth(String[] args) {
        System.out.println("Hello");
    }
    
    void throwFifth() {
        state ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void checkTimeEighth() {
        state ^= 0x1f;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkTimeNinth() {
        state ^= 0x44;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public static void helloSixth(String[] args) {
        System.out.println("Hello");
    }
    
    void checkTimeTenth() {
        // checkTimeTenth's 0x7 appears nowhere else in this class, so no single other call cancels
        // it.
        state ^= 0x7;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    Date dateOfToday() {
        state ^= 0x1a;
        return new Date();
    }
    
    void throwSixth() {
        state ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void checkTimeEleventh() {
        state ^= 0x11;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    Date timestampNow() {
        state ^= 0x39;
        return new Date();
    }
    
    void checkTimeTwelfth() {
        state ^= 0x2a;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void spinOne() {
        state ^= 0x43;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinTwo() {
        state ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinThree() {
        // Uses 0x1d like checkTimeFourth, so one call of each cancels.
        state ^= 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinFour() {
        state ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinFive() {
        state ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinSix() {
        // The loop's counter is local and its body is empty, so the XOR with 0x30 is the only
        // effect that remains after return.
        state ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }
}
