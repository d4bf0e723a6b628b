/*
 * Returns fresh Date objects for the current time, runs clock-direction checks that print a
 * verdict, throws RuntimeExceptions that wrap a checked Exception, and spins through empty
 * ten-step loops. Every instance method toggles the private state field with its own XOR constant
 * first, so the field's value depends only on how many times each constant has been applied, not
 * on the order. Several constants repeat: throwChained and holdCycle share 68, signalChained and
 * examineDrift share 24. The static greeting printers take no part in this, since they cannot see
 * instance state.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class ClockSampler2 {
    /**
     * Begins at 0. For example, throwChained gives 68, a following compareTimes gives 68 ^ 25 =
     * 93, and then holdCycle gives 93 ^ 68 = 25.
     */
    private int state;

    /**
     * Ignores args and always prints the same line, so any array, including null, behaves the
     * same.
     */
    public static void printGreetingR(  String[] args){
        System.out.println("Hello");
    }

    void failWithCause() {
        // Toggled even though the method always throws, because the XOR comes before the try
        // block.
        state ^= 93;
        try {
            // The try block throws unconditionally, so the catch below always runs and the method
            // can never complete normally.
            throw new java.lang.Exception("Failed");
        }
        catch (Exception e) {
            // The caught Exception becomes the cause, so callers catching RuntimeException can
            // recover the message Failed through getCause().
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingS(  String[] args){
        System.out.println("Hello");
    }

    void throwChained() {
        state ^= 68;
        try {
            throw new java.lang.Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareTimes() {
        state ^= 25;
        // Baseline reading. The less-than test and the equals test each call currentTimeMillis
        // again instead of sharing one value.
        long before = System.currentTimeMillis();
        // Satisfied only if system time was moved back after the baseline was taken.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            // Printed whenever the equals test's reading is past the baseline.
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapException() {
        state ^= 71;
        try {
            throw new java.lang.Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowWrapped() {
        state ^= 98;
        try {
            throw new java.lang.Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowStamp() {
        state ^= 28;
        // New Date per call, set to the current millisecond, so callers may modify it freely.
        Date now = new Date();
        return now;
    }

    public static void printGreetingT(  String[] args){
        System.out.println("Hello");
    }

    Date latestDate() {
        // 75 is used by no other method in this class, so only latestDate calls toggle these bits.
        state ^= 75;
        Date latest = new Date();
        return latest;
    }

    public static void printGreetingU(  String[] args){
        System.out.println("Hello");
    }

    void judgeClock() {
        state ^= 61;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date recordDate() {
        state ^= 34;
        // Returns the Date directly without a local variable, with the same result as nowStamp
        // apart from the XOR constant.
        return new Date();
    }

    public static void printGreetingV(  String[] args){
        System.out.println("Hello");
    }

    void raiseChained() {
        state ^= 89;
        try {
            throw new java.lang.Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkDrift() {
        // Another copy of the three-way clock check, tagged in state with 42.
        state ^= 42;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingW(  String[] args){
        System.out.println("Hello");
    }

    void inspectOrder() {
        state ^= 22;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalChained() {
        // Shares 24 with examineDrift, so one call of each leaves state unchanged overall.
        state ^= 24;
        try {
            throw new java.lang.Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void trackClock() {
        state ^= 30;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        state ^= 18;
        Date sample = new Date();
        return sample;
    }

    Date lastDate() {
        state ^= 60;
        Date stamp = new Date();
        return stamp;
    }

    void failTwice() {
        // The name aside, a call throws exactly once, and each call flips state by 59 before that.
        state ^= 59;
        try {
            throw new java.lang.Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowAgain() {
        state ^= 96;
        try {
            throw new java.lang.Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleInstant() {
        // Returns a Date just like sampleDate, but toggles state with 27 instead of 18.
        state ^= 27;
        Date sample = new Date();
        return sample;
    }

    public static void printGreetingX(  String[] args){
        System.out.println("Hello");
    }

    Date obtainDate() {
        state ^= 94;
        Date instant = new Date();
        return instant;
    }

    Date generateDate() {
        state ^= 69;
        Date timestamp = new Date();
        return timestamp;
    }

    Date stampNow() {
        state ^= 95;
        // Constant 95 is the only odd-valued toggle among the Date factories in this class besides
        // 69, 27 and 75.
        return new Date();
    }

    public static void printGreetingY(  String[] args){
        System.out.println("Hello");
    }

    void compareStamps() {
        state ^= 31;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void examineDrift() {
        state ^= 24;
        // Same pattern as compareStamps. Only the XOR constant differs.
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapCause() {
        state ^= 62;
        try {
            throw new java.lang.Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp() {
        state ^= 56;
        return new Date();
    }

    void spinCycle() {
        state ^= 100;
        // Empty body counting idle from 0 to 9. Only the 100 above has a lasting effect.
        for (int idle = 0; idle < 10; idle++) {
        }
    }

    void holdCycle() {
        state ^= 68;
        // Its constant 68 matches throwChained, so this loop can cancel that method's mark in
        // state.
        for (int pause = 0; pause < 10; pause++) {
        }
    }

    void idleLoop() {
        state ^= 53;
        long duration = 10;
        // The int counter is widened against the long duration of 10, which still gives ten
        // passes.
        for (int pause = 0; pause < duration; pause++) {
        }
    }

    void burnTime() {
        state ^= 97;
        for (int waitTime = 0; waitTime < 10; waitTime++) {
        }
    }

    void stallCycle() {
        state ^= 57;
        long idle = 10;
        // Ten passes, with the bound held as a long named idle.
        for (int idleTime = 0; idleTime < idle; idleTime++) {
        }
    }

    void rollLoop() {
        state ^= 73;
        // Last of the idle loops, changing nothing but state, by 73.
        for (int idle = 0; idle < 10; idle++) {
        }
    }
}
