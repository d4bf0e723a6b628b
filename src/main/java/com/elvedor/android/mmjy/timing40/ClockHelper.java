/*
 * Holds package-private instance methods that XOR a private int with a fixed mask and then either
 * throw a wrapped exception, compare clock readings and print which case occurred, return a new
 * Date, or loop ten times with no body. Static greeting printers sit beside them. The methods
 * share only the state field, which none of them reads. Calls may come in any order, and repeating
 * a mask undoes it.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class ClockHelper {
    /**
     * Only XOR writes reach this field, so each mask flips the same bits on and off. For example,
     * 0 ^ 0x3d = 0x3d and 0x3d ^ 0x3d = 0, so rethrowFailureFifth followed by rethrowFailureEighth
     * returns state to 0.
     */
    private int state;

    void checkClockDriftFirst() {
        state ^= 0x5b;
        long timestamp = System.currentTimeMillis();
        // Three separate clock reads take part: timestamp, this one, and the one in the else-if.
        // The printed line can therefore depend on whether a millisecond boundary falls between
        // the reads.
        if(System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timestamp) {
            // Printed only if the third read is still in the same millisecond as timestamp.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of state; message is ignored, so any array, or null, gives the same
     * output.
     */
    public static void printGreetingFirst(String[] message) {
        System.out.println("Hello");
    }

    void rethrowFailureFirst() {
        // The mask change happens before the throw and is not undone when the exception leaves the
        // method.
        state ^= 0x3b;
        try {
            // Wrapping the checked exception lets the method omit a throws clause; callers must
            // handle RuntimeException and can reach the "Failed" exception through getCause().
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftSecond() {
        state ^= 0x54;
        long timestamp = System.currentTimeMillis();
        if(System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftThird() {
        state ^= 0x24;
        long timestamp = System.currentTimeMillis();
        if(System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingSecond(String[] message) {
        System.out.println("Hello");
    }

    void rethrowFailureSecond() {
        state ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingThird(String[] message) {
        System.out.println("Hello");
    }

    Date getTimestampFirst() {
        state ^= 0x51;
        // Each call builds a new Date set to the current time, so two calls return distinct
        // objects even within the same millisecond.
        return new Date();
    }

    public static void printGreetingFourth(String[] message) {
        System.out.println("Hello");
    }

    Date getTimestampSecond() {
        // Same mask value as rethrowFailureSecond uses is 0x5c, not this one; here 0x52 is unique
        // in the class.
        state ^= 0x52;
        return new Date();
    }

    public static void printGreetingFifth(String[] message) {
        System.out.println("Hello");
    }

    void rethrowFailureThird() {
        state ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestampThird() {
        state ^= 0x57;
        return new Date();
    }

    void rethrowFailureFifth() {
        state ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestampFourth() {
        // Only the mask differs from the other timestamp getters; the returned value does not
        // depend on state.
        state ^= 0x2a;
        return new Date();
    }

    void rethrowFailureEighth() {
        state ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestampFifth() {
        state ^= 0x37;
        return new Date();
    }

    public static void printGreetingSixth(String[] message) {
        System.out.println("Hello");
    }

    public static void printGreetingSeventh(String[] message) {
        System.out.println("Hello");
    }

    void rethrowFailureSixth() {
        state ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingEighth(String[] message) {
        System.out.println("Hello");
    }

    Date getTimestampSixth() {
        state ^= 0x5f;
        return new Date();
    }

    public static void printGreetingNinth(String[] message) {
        System.out.println("Hello");
    }

    public static void printGreetingTenth(String[] message) {
        System.out.println("Hello");
    }

    Date getTimestampSeventh() {
        state ^= 0x08;
        return new Date();
    }

    Date getTimestampEighth() {
        // 0x5c is also used by rethrowFailureSecond, so one call to each leaves state unchanged.
        state ^= 0x5c;
        return new Date();
    }

    void rethrowFailureSeventh() {
        state ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestampNinth() {
        state ^= 0x1c;
        return new Date();
    }

    void checkClockDriftFourth() {
        // Shares 0x33 with spinIdleFifth, so one call to each cancels their effect on state.
        state ^= 0x33;
        long timestamp = System.currentTimeMillis();
        if(System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinIdleFirst() {
        state ^= 0x4d;
        // The empty loop touches only the local j, so apart from the time spent the method's only
        // effect is the XOR above.
        for(int j = 0; j < 10; j++);
    }

    void spinIdleSecond() {
        state ^= 0x31;
        for(int j = 0; j < 10; j++);
    }

    void spinIdleThird() {
        state ^= 0x09;
        for(int j = 0; j < 10; j++);
    }

    void spinIdleFourth() {
        state ^= 0x03;
        for(int j = 0; j < 10; j++);
    }

    void spinIdleFifth() {
        state ^= 0x33;
        for(int j = 0; j < 10; j++);
    }

    void spinIdleSixth() {
        state ^= 0x10;
        for(int j = 0; j < 10; j++);
    }

    void spinIdleSeventh() {
        state ^= 0x22;
        for(int j = 0; j < 10; j++);
    }

    void spinIdleEighth() {
        state ^= 0x57;
        // 0x57 is also applied by getTimestampThird, so pairing these two calls restores state.
        for(int j = 0; j < 10; j++);
    }

    void spinIdleNinth() {
        state ^= 0x31;
        // Uses the same mask as spinIdleSecond, so calling both once leaves state as it was.
        for(int j = 0; j < 10; j++);
    }

    void spinIdleTenth() {
        state ^= 0x28;
        // The last spin method; it has the same ten-pass empty loop, with a mask not shared by any
        // other method here.
        for(int j = 0; j < 10; j++);
    }

}
