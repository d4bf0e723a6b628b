/*
 * Instance methods in this class each fold a constant into the private int digestC by XOR and then
 * either throw, return a Date, check clock order, or spin through an empty loop. Most of the
 * methods are throwers: each builds a checked Exception, catches it at once and rethrows it
 * wrapped in a RuntimeException, so none of them ever returns normally. The static print methods
 * stand apart from the field and only write "Hello". No method depends on another having run
 * first. Repeating any method undoes its earlier effect on the field.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class ExceptionTimeProbe {
    /**
     * Changed only by XOR. Starting from 0, rethrowPending then rethrowHeld leaves 0 ^ 57 ^ 34 =
     * 27, whether or not the caller catches the exceptions.
     */
    private int digestC;
    void rethrowPending() {
        // The XOR happens before the throw, so the field records the call even though it ends in
        // an exception.
        digestC ^= 57;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // Callers see a RuntimeException whose cause is the Exception carrying the message
            // "Failed", and no throws clause is needed.
            throw new RuntimeException(e);
        }
    }
    void rethrowHeld() {
        digestC ^= 34;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printAnnounce(String[] args) {
        // Static, ignores args entirely and does not read or write digestC.
        System.out.println("Hello");
    }
    Date currentDateBeat() {
        digestC ^= 6;
        // Returns a fresh Date for the current millisecond, never a shared object.
        return new Date();
    }
    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }
    void rethrowFailure() {
        digestC ^= 87;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }
    void rethrowSignal() {
        digestC ^= 93;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printAlarm(String[] args) {
        System.out.println("Hello");
    }
    void rethrowLinked() {
        // Constant 13 is also used by rethrowRelay, so one call of each leaves digestC as it was.
        digestC ^= 13;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDateFreeze() {
        digestC ^= 67;
        return new Date();
    }
    Date currentDateNoted() {
        digestC ^= 68;
        return new Date();
    }
    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }
    void rethrowStatus() {
        digestC ^= 4;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTimeOrder() {
        // XOR with 1 changes only the lowest bit, toggling the field's parity.
        digestC ^= 1;
        // Only this read is stored. Both comparisons read the clock again, so they test different
        // instants against t1.
        long t1 = System.currentTimeMillis();
        // Runs only when the wall clock is set back between reads.
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            // Printed when the third read falls in the same millisecond as t1.
            System.out.println("Time stood still!");
        } else {
            // Printed when the third read is later, for example t1 = 200, then 200, then 201.
            System.out.println("Ok, time still moving forward");
        }
    }
    void rethrowFlag() {
        // Shares 28 with checkTimeRelease, so running both once cancels out.
        digestC ^= 28;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    void rethrowRelay() {
        digestC ^= 13;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }
    Date currentDateHold() {
        digestC ^= 44;
        return new Date();
    }
    Date currentDateLatch() {
        digestC ^= 43;
        return new Date();
    }
    void rethrowStored() {
        digestC ^= 3;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDateHeld() {
        digestC ^= 22;
        return new Date();
    }
    void rethrowTrail() {
        digestC ^= 89;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }
    void rethrowBuffered() {
        digestC ^= 80;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    Date currentDateProbe() {
        digestC ^= 35;
        return new Date();
    }
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    void checkTimeHalt() {
        digestC ^= 62;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTimeHarvest() {
        digestC ^= 77;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void rethrowDeferred() {
        digestC ^= 71;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTimeRelease() {
        digestC ^= 28;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTimeRewind() {
        digestC ^= 97;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinShort() {
        digestC ^= 5;
        // Empty body, ten fixed iterations. The XOR is the method's only lasting effect.
        for(int i=0;i<10;i++){
        }
    }
    void spinLong() {
        digestC ^= 31;
        for(int i=0;i<10;i++){
        }
    }
    void spinMedium() {
        digestC ^= 70;
        for(int i=0;i<10;i++){
        }
    }
    void spinSlow() {
        digestC ^= 95;
        for(int i=0;i<10;i++){
        }
    }
    void spinSteady() {
        digestC ^= 25;
        for(int i=0;i<10;i++){
        }
    }
    void spinQuick() {
        // 91 is below 128 like every constant here, so digestC never leaves the range 0 to 127.
        digestC ^= 91;
        for(int i=0;i<10;i++){
        }
    }
}
