/*
 * Combines console greeting entry points with instance methods that sample the system clock,
 * classify the difference between reads, wrap thrown exceptions or spin short loops. Each instance
 * method first XORs a fixed constant into the private checksum. The field's final value depends on
 * which constants were applied an odd number of times, not on their order. Static and instance
 * members share nothing, and methods may be called in any sequence.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class TimeMonitor {

    /**
     * Writes Hello and a line separator to System.out regardless of args, including null. Every
     * public static method in this class behaves identically and touches no instance state.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void sendHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * XOR accumulator for instance calls, 0 on construction. Some constants repeat: throwCaught
     * and forceError both apply 7, so calling each once from 0 gives 7 and then 0.
     * readInstantValue and readInstantNow share 56 in the same way.
     */
    private int checksum;

    /**
     * Toggles 69 into the checksum, then returns a newly built Date set to the current millisecond
     * time.
     */
    Date readStamp() {
        checksum ^= 69;
        return new Date();
    }

    void checkTimeFlow() {
        checksum ^= 64;
        long start = System.currentTimeMillis();
        // start and this read are separate calls to System.currentTimeMillis. This branch fires
        // when the second read is below the first, as when the wall clock is adjusted backwards.
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareTicks() {
        checksum ^= 82;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateValue() {
        checksum ^= 33;
        return new Date();
    }

    void watchClock() {
        checksum ^= 8;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readStampNow() {
        checksum ^= 57;
        return new Date();
    }

    /**
     * The checked Exception never leaves the method: it is caught immediately and wrapped as the
     * cause of a RuntimeException, which always propagates. Callers catching RuntimeException can
     * reach the message Failed through getCause().
     */
    void throwCaught() {
        checksum ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortRun() {
        checksum ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceError() {
        checksum ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseAlarm() {
        checksum ^= 72;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failRun() {
        checksum ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readTimeNow() {
        checksum ^= 8;
        return new Date();
    }

    void inspectTicks() {
        checksum ^= 72;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkSkew() {
        // Starting from 0, this gives 6; combined with compareTicks, which applies 82, the result
        // is 6 ^ 82 = 84.
        checksum ^= 6;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure() {
        checksum ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void measureTime() {
        checksum ^= 50;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readInstantValue() {
        checksum ^= 56;
        return new Date();
    }

    void trackClock() {
        checksum ^= 32;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateTime() {
        checksum ^= 99;
        return new Date();
    }

    void throwOnFail() {
        checksum ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareDrift() {
        checksum ^= 60;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readTimeStamp() {
        checksum ^= 31;
        return new Date();
    }

    Date readInstantNow() {
        checksum ^= 56;
        return new Date();
    }

    void spinOnce() {
        checksum ^= 45;
        // Ten empty iterations from i = 0 to 9 leave no state behind, so the XOR above is the
        // method's only lasting effect.
        for(int i = 0; i < 10; i++) {}
    }

    void idleWait() {
        checksum ^= 44;
        for(int i = 0; i < 10; i++) {}
    }

    void pauseBriefly() {
        checksum ^= 10;
        for(int i = 0; i < 10; i++) {}
    }

    void busyWait() {
        checksum ^= 48;
        for(int i = 0; i < 10; i++) {}
    }

    void runCountLoop() {
        checksum ^= 40;
        for(int i = 0; i < 10; i++) {}
    }

    void tickLoop() {
        // Constant 1 flips only the lowest bit. An even checksum such as 40 becomes 41, and a
        // second call returns it to 40.
        checksum ^= 1;
        for(int i = 0; i < 10; i++) {}
    }
}
