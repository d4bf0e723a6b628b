/*
 * Collects small instance probes that compare successive wall-clock readings, create Date objects,
 * raise a wrapped exception or spin through an empty loop, alongside static methods that print a
 * greeting. Each instance method begins by XORing its own constant into the private int field,
 * which is the only state the methods share. XOR commutes and undoes itself, so that field depends
 * only on which methods have run an odd number of times, and no call order is required. The static
 * greeting methods never touch the field.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class TimeProbe3 {
    /**
     * Starts at 0 as a Java field default and changes only through XOR. Every constant used here
     * is below 0x80, so the value stays within 0 to 127. Example: checkTimeOrder then
     * checkTimeTwice gives 0 ^ 0x1A = 0x1A, then 0x1A ^ 0x1C = 0x06.
     */
    private int mixSeed;

    /**
     * Takes one reference reading, then each branch test reads the clock again, so the equality
     * test looks at a later reading than the less-than test. Two reads inside the same millisecond
     * print the stood-still line, and a reading past start falls to the else branch.
     */
    void checkTimeOrder() {
        mixSeed = (mixSeed ^ 0x1A);
        long start = System.currentTimeMillis();
        // System.currentTimeMillis follows the adjustable wall clock rather than a monotonic
        // timer, so a backwards clock change between the two reads is what reaches this first
        // branch.
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void checkTimeTwice() {
        mixSeed = (mixSeed ^ 0x1C);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void checkTimeOrderAgain() {
        mixSeed = (mixSeed ^ 0x10);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Same three-way comparison with its own constant; the printed line reflects only how the
     * clock moved across these few reads, and nothing is returned.
     */
    void checkTimeSkew() {
        mixSeed = (mixSeed ^ 0x07);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void checkTimeJump() {
        mixSeed = (mixSeed ^ 0x2E);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void checkTimeGap() {
        mixSeed = (mixSeed ^ 0x5F);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void checkTimeLag() {
        mixSeed = (mixSeed ^ 0x3D);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void checkTimeShift() {
        mixSeed = (mixSeed ^ 0x25);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void checkTimeSpan() {
        mixSeed = (mixSeed ^ 0x35);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Returns a freshly allocated Date set to the current time in milliseconds. Date is mutable,
     * so each caller owns its object, and two results are equal only when created within the same
     * millisecond.
     */
    Date makeTimestamp() {
        mixSeed = (mixSeed ^ 0x53);
        return new Date();
    }

    Date makeNow() {
        mixSeed = (mixSeed ^ 0x34);
        return new Date();
    }

    Date makeToday() {
        mixSeed = (mixSeed ^ 0x54);
        return new Date();
    }

    Date makeInstant() {
        mixSeed = (mixSeed ^ 0x32);
        return new Date();
    }

    Date makeMoment() {
        mixSeed = (mixSeed ^ 0x1D);
        return new Date();
    }

    Date makeStamp() {
        mixSeed = (mixSeed ^ 0x27);
        return new Date();
    }

    Date makeCurrent() {
        mixSeed = (mixSeed ^ 0x33);
        return new Date();
    }

    /**
     * Static and independent of the instance field; args is never read, so null or any array
     * prints the same single Hello line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void greetHome(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown unchecked with
     * it as the cause, so callers need no throws clause and the RuntimeException message reads
     * "java.lang.Exception: Failed". The XOR above has already been applied when the exception
     * leaves.
     */
    void throwChained() {
        mixSeed = (mixSeed ^ 0x29);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped() {
        mixSeed = (mixSeed ^ 0x09);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwNested() {
        mixSeed = (mixSeed ^ 0x15);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwLinked() {
        mixSeed = (mixSeed ^ 0x08);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwBoxed() {
        mixSeed = (mixSeed ^ 0x2A);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapper() {
        mixSeed = (mixSeed ^ 0x05);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRethrow() {
        mixSeed = (mixSeed ^ 0x57);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwReport() {
        mixSeed = (mixSeed ^ 0x5A);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetTeam(String[] args) {
        System.out.println("Hello");
    }

    public static void greetCrowd(String[] args) {
        System.out.println("Hello");
    }

    public static void greetGuests(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The empty body and local counter leave nothing behind after ten passes, and the method does
     * not sleep or block; its lasting effect is the XOR update.
     */
    void waitLoop() {
        mixSeed = (mixSeed ^ 0x31);
        for (int i = 0; i < 10; i++) { }
    }

    void yieldLoop() {
        mixSeed = (mixSeed ^ 0x0C);
        for (int i = 0; i < 10; i++) { }
    }

    void holdLoop() {
        mixSeed = (mixSeed ^ 0x19);
        for (int i = 0; i < 10; i++) { }
    }

    void stallCycle() {
        mixSeed = (mixSeed ^ 0x1F);
        for (int i = 0; i < 10; i++) { }
    }

    void busyWait() {
        mixSeed = (mixSeed ^ 0x3B);
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Shares 0x27 with makeStamp, so calling both leaves the field unchanged whatever their order.
     */
    void pauseBriefly() {
        mixSeed = (mixSeed ^ 0x27);
        for (int i = 0; i < 10; i++) { }
    }

    void idleWait() {
        mixSeed = (mixSeed ^ 0x0E);
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Uses the same 0x0E as idleWait, so the pair cancels: 0x0E ^ 0x0E = 0.
     */
    void spinWait() {
        mixSeed = (mixSeed ^ 0x0E);
        for (int i = 0; i < 10; i++) { }
    }
}
