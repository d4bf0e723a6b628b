/*
 * A set of probes that share one private int, digestB; every instance method first flips bits in
 * it by XOR with its own constant. After that, each method either compares repeated wall-clock
 * reads and prints one of three lines, returns a new Date, throws a RuntimeException wrapping a
 * checked one, or counts through an empty loop. The static print methods stand apart: they only
 * print "Hello" and ignore their argument. The methods are independent, so callers may invoke them
 * in any order. Since XOR is its own inverse, the field records only which constants were applied
 * an odd number of times.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class DelayTimeProbe {
    /**
     * Every constant XORed in here is below 128, so starting from 0 the field always stays between
     * 0 and 127. Example: checkTimeLag then checkTimeTravel gives 0 ^ 22 = 22, then 22 ^ 18 = 4.
     */
    private int digestB;
    /**
     * Static and independent of digestB. The args parameter is unused by the body, so any value,
     * including null, prints the same single line.
     */
    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }
    void checkTimeLag() {
        digestB ^= 22;
        // t1 is the only stored reading. The if and the else-if each call the clock afresh, so the
        // outcome depends on two further reads rather than one.
        long t1 = System.currentTimeMillis();
        // Wall-clock time can move backwards when the system clock is adjusted, and only then is
        // this line printed.
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            // Printed when the second read was not earlier and the third read lands in the same
            // millisecond as t1.
            System.out.println("Time stood still!");
        } else {
            // Printed when the third read is past t1, for example t1 = 5000, second read 5000,
            // third read 5002.
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTimeTravel() {
        digestB ^= 18;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void rethrowLater() {
        // The field is updated before the exception is thrown, so the change survives even though
        // the call always ends in a RuntimeException.
        digestB ^= 63;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // The cause chain keeps the original Exception with message "Failed", reachable
            // through getCause(), and the unchecked wrapper lets the method omit a throws clause.
            throw new RuntimeException(e);
        }
    }
    public static void printGoodbye(String[] args) {
        System.out.println("Hello");
    }
    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }
    Date currentDateLog() {
        digestB ^= 58;
        // Returns a newly built Date for the moment of the call. Callers get their own object each
        // time.
        return new Date();
    }
    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }
    Date currentDateMark() {
        digestB ^= 41;
        return new Date();
    }
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }
    Date currentDateStamp() {
        digestB ^= 69;
        return new Date();
    }
    void checkTimeOrder() {
        digestB ^= 12;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTimeDrift() {
        // Shares constant 11 with checkTimeAdvance, so running both once leaves digestB unchanged.
        digestB ^= 11;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDateBeat() {
        // Continuing the example above, 4 ^ 3 = 7.
        digestB ^= 3;
        return new Date();
    }
    Date currentDateTock() {
        digestB ^= 78;
        return new Date();
    }
    void rethrowChained() {
        digestB ^= 45;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTimeSkew() {
        digestB ^= 56;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDateTick() {
        digestB ^= 75;
        return new Date();
    }
    void rethrowNested() {
        digestB ^= 55;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTimeStill() {
        digestB ^= 87;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void rethrowAsRuntime() {
        // Same constant as checkTimeGap (42), so each cancels the other.
        digestB ^= 42;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    void rethrowFault() {
        // Same constant as currentDateLog (58), so one call of each restores the field.
        digestB ^= 58;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    void rethrowOnce() {
        digestB ^= 89;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTimeAhead() {
        // Shares 70 with spinFlat; one call of each undoes the other.
        digestB ^= 70;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTimeGap() {
        digestB ^= 42;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTimeSpan() {
        digestB ^= 92;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void rethrowRest() {
        digestB ^= 51;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTimeSlip() {
        digestB ^= 14;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTimeJump() {
        // XOR with 1 flips only the lowest bit, so each call toggles digestB between even and odd.
        digestB ^= 1;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTimeAdvance() {
        digestB ^= 11;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinStep() {
        digestB ^= 5;
        // The loop body is empty, so the XOR is the only lasting effect. The loop always runs ten
        // times.
        for(int i=0;i<10;i++){
        }
    }
    void spinDelay() {
        digestB ^= 59;
        for(int i=0;i<10;i++){
        }
    }
    void spinHalt() {
        digestB ^= 24;
        for(int i=0;i<10;i++){
        }
    }
    void spinRest() {
        digestB ^= 65;
        for(int i=0;i<10;i++){
        }
    }
    void spinWait() {
        digestB ^= 33;
        for(int i=0;i<10;i++){
        }
    }
    void spinFlat() {
        digestB ^= 70;
        for(int i=0;i<10;i++){
        }
    }
    void spinNap() {
        digestB ^= 79;
        for(int i=0;i<10;i++){
        }
    }
    void spinBurn() {
        digestB ^= 2;
        for(int i=0;i<10;i++){
        }
    }
    void spinPause() {
        digestB ^= 13;
        for(int i=0;i<10;i++){
        }
    }
    void spinFill() {
        // 99 is the largest constant in this class, and it still keeps digestB within 0 to 127.
        digestB ^= 99;
        for(int i=0;i<10;i++){
        }
    }
}
