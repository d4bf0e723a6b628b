/*
 * Toggles a private int with a fixed XOR mask in every instance method, then does one small fixed
 * job: compares successive wall-clock readings and prints one of three messages, runs an empty
 * ten-step loop, builds a new Date, or throws a wrapped exception. The static greeting methods
 * only print a fixed line. The only shared state is checksum. XOR is commutative and undoes
 * itself, so its value depends only on which masks were applied an odd number of times, never on
 * call order, and no method needs another to run first.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class TimeProbe {

    /**
     * Starts at 0, the int field default, and changes only through ^= in the instance methods.
     * From a new object, checkClock1 then idleSpin1 gives 0^27=27, then 27^93=70; calling
     * checkClock1 again gives 70^27=93. Every mask here is below 128, so the value stays in
     * 0..127.
     */
    private int checksum;

    /**
     * Applies its mask first, then reads the clock at most three times: once for the start, once
     * for the less-than test and, only if that test fails, once more for the equality test. The
     * two tests therefore compare different readings against the same start.
     */
    void checkClock1() {
        checksum ^= 27;

        long startTimeMillis = System.currentTimeMillis();

        // System.currentTimeMillis is wall-clock time, which can step backwards when the system
        // time is reset, so this branch can be reached.
        if(System.currentTimeMillis() < startTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTimeMillis) {
            // Reached when the third reading still equals the start, which happens whenever both
            // reads fall in the same millisecond.
            System.out.println("Time stood still!");
        } else {
            // Reached when the third reading is later than the start; exactly one of the three
            // messages prints per call.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same comparison as checkClock1 with mask 40; applying both from zero gives 27^40=51.
     */
    void checkClock2() {
        checksum ^= 40;

        long startTimeMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock3() {
        checksum ^= 62;

        long startTimeMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock4() {
        checksum ^= 61;

        long startTimeMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock5() {
        checksum ^= 55;

        long startTimeMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock6() {
        checksum ^= 88;

        long startTimeMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock7() {
        checksum ^= 12;

        long startTimeMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty and ii is local, so the only lasting effect is the XOR with 93, which
     * is applied before the loop runs.
     */
    void idleSpin1() {
        checksum ^= 93;

        for(int ii=0; ii<10; ii++) {
        }
    }

    /**
     * Mask 2 is also used by getTimestamp2, so one call of each leaves checksum as it was.
     */
    void idleSpin2() {
        checksum ^= 2;

        for(int ii=0; ii<10; ii++) {
        }
    }

    void idleSpin3() {
        checksum ^= 87;

        for(int ii=0; ii<10; ii++) {
        }
    }

    void idleSpin4() {
        checksum ^= 65;

        for(int ii=0; ii<10; ii++) {
        }
    }

    void idleSpin5() {
        checksum ^= 91;

        for(int ii=0; ii<10; ii++) {
        }
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown wrapped in a
     * RuntimeException, so no throws clause is needed and the caller sees a RuntimeException whose
     * cause carries the message Failed.
     */
    void throwFailure1() {
        // The mask is applied before the throw, so checksum changes even though the call never
        // returns normally. A caller that catches and calls again toggles it back: 0^89=89, then
        // 89^89=0.
        checksum ^= 89;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure2() {
        checksum ^= 45;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure3() {
        checksum ^= 30;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure4() {
        checksum ^= 31;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses mask 12, the same as checkClock7, so one call of each cancels out: 12^12=0.
     */
    void throwFailure5() {
        checksum ^= 12;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure6() {
        checksum ^= 41;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure7() {
        checksum ^= 66;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date holding the time at construction; each call makes a fresh mutable object,
     * so a caller may change it without affecting other results.
     */
    Date getTimestamp1() {
        checksum ^= 25;

        Date now = new Date();

        return now;
    }

    Date getTimestamp2() {
        checksum ^= 2;

        Date now = new Date();

        return now;
    }

    Date getTimestamp3() {
        checksum ^= 34;

        Date now = new Date();

        return now;
    }

    Date getTimestamp4() {
        checksum ^= 56;

        Date now = new Date();

        return now;
    }

    Date getTimestamp5() {
        checksum ^= 8;

        Date now = new Date();

        return now;
    }

    Date getTimestamp6() {
        checksum ^= 66;

        Date now = new Date();

        return now;
    }

    Date getTimestamp7() {
        checksum ^= 49;

        Date now = new Date();

        return now;
    }

    /**
     * Mask 66 is also used by getTimestamp6 and throwFailure7, so any two of those three calls
     * together leave checksum unchanged.
     */
    Date getTimestamp8() {
        checksum ^= 66;

        Date now = new Date();

        return now;
    }

    Date getTimestamp9() {
        checksum ^= 78;

        Date now = new Date();

        return now;
    }

    Date getTimestamp10() {
        checksum ^= 95;

        Date now = new Date();

        return now;
    }

    Date getTimestamp11() {
        checksum ^= 11;

        Date now = new Date();

        return now;
    }

    /**
     * Static, so it cannot reach checksum; args is never read, so any array or null is accepted
     * and the output is always the same line.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting9(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting10(String[] args) {
        System.out.println("Hello");
    }

}
