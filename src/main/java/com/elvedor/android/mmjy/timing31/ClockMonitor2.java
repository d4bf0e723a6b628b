/*
 * Holds the same kinds of helpers as the other clock classes, each with its own private state:
 * clock-direction checks that print one of three messages, methods that always end in a
 * RuntimeException wrapping a checked Exception, two Date factories, empty ten-step loops and
 * static greeting printers. Each instance method XORs a fixed constant into state before doing
 * anything else, so the field ends up as the XOR of every constant applied so far. Calls that
 * share a constant cancel: checkTimeFlow and raiseFault both use 32, examineClock and
 * escalateError both use 93, and forwardError and sleepCycle both use 96. Nothing here reads state
 * back, and the static methods cannot reach it.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class ClockMonitor2 {
    /**
     * Not shared with the same-named field in other classes. Each instance starts at 0, and the
     * field changes only through the XORs below.
     */
    private int state;

    void failFast() {
        // Applied before the throw, so a caller that catches the failure still sees state flipped
        // by 40.
        state ^= 40;
        try {
            // The checked Exception is caught right below, so this method needs no throws clause.
            throw new java.lang.Exception("Failed");
        }
        catch (Exception e) {
            // Always reached, so the method never returns normally. The thrown exception's cause
            // is the Exception above, which carries the message Failed.
            throw new RuntimeException(e);
        }
    }

    void checkTimeFlow() {
        state ^= 32;
        // This stored value is the baseline for both comparisons below. Each comparison makes a
        // new clock call rather than reusing a single second reading.
        long snapshot = System.currentTimeMillis();
        // Only a backward adjustment of the system clock can make a later call return less than
        // the stored value.
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            // The default outcome, reached whenever the third reading is later than the baseline.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The args parameter is ignored, and the method prints the same line on every call.
     */
    public static void printGreetingJ(  String[] args){
        System.out.println("Hello");
    }

    void raiseWrapped() {
        state ^= 27;
        try {
            throw new java.lang.Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingK(  String[] args){
        System.out.println("Hello");
    }

    public static void printGreetingL(  String[] args){
        System.out.println("Hello");
    }

    public static void printGreetingM(  String[] args){
        System.out.println("Hello");
    }

    void inspectClock() {
        state ^= 55;
        // Same three-way check as checkTimeFlow, differing only in the constant XORed into state,
        // here 55.
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void observeClock() {
        state ^= 47;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapChain() {
        state ^= 65;
        try {
            throw new java.lang.Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void measureClock() {
        // With 86 as its constant, this check leaves state distinct from the other clock checks in
        // this class.
        state ^= 86;
        long watch = System.currentTimeMillis();
        if (System.currentTimeMillis() < watch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == watch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapError() {
        state ^= 36;
        try {
            throw new java.lang.Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingN(  String[] args){
        System.out.println("Hello");
    }

    void raiseFault() {
        state ^= 32;
        try {
            throw new java.lang.Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readNowDate() {
        // Flips state by 41 before creating the Date, so each call toggles the same bits whether
        // or not the result is used.
        state ^= 41;
        // A new instance per call, set to the time of construction in milliseconds since the
        // epoch.
        Date read = new Date();
        return read;
    }

    void examineClock() {
        state ^= 93;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void validateClock() {
        state ^= 66;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingO(  String[] args){
        System.out.println("Hello");
    }

    void escalateError() {
        // Shares 93 with examineClock, so calling both once leaves state as it was before either.
        state ^= 93;
        try {
            throw new java.lang.Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClock() {
        state ^= 22;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void forwardError() {
        // Uses 96, the same value as sleepCycle. One failing call here plus one loop there cancel
        // out in state.
        state ^= 96;
        try {
            throw new java.lang.Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentInstant() {
        // Each call returns its own Date, so two calls within the same millisecond give equal but
        // distinct objects.
        state ^= 73;
        Date instant = new Date();
        return instant;
    }

    public static void printGreetingP(  String[] args){
        System.out.println("Hello");
    }

    void abortWithError() {
        state ^= 90;
        try {
            throw new java.lang.Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void assessClock() {
        state ^= 89;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingQ(  String[] args){
        System.out.println("Hello");
    }

    void rethrowFailure() {
        state ^= 10;
        try {
            throw new java.lang.Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAsRuntime() {
        state ^= 76;
        try {
            throw new java.lang.Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleCycle() {
        state ^= 20;
        // Ten empty passes, pause going from 0 to 9. The loop has no effect beyond the time it
        // takes.
        for (int pause = 0; pause < 10; pause++) {
        }
    }

    void pauseBriefly() {
        state ^= 80;
        long duration = 10;
        // pause is an int compared against a long bound of 10, so it is widened on each test. The
        // pass count stays ten.
        for (int pause = 0; pause < duration; pause++) {
        }
    }

    void stallLoop() {
        state ^= 31;
        for (int waitTime = 0; waitTime < 10; waitTime++) {
        }
    }

    void loopDelay() {
        state ^= 18;
        long idle = 10;
        // Same widening as pauseBriefly, with the bound held in a local named idle.
        for (int idleTime = 0; idleTime < idle; idleTime++) {
        }
    }

    void waitCycle() {
        state ^= 21;
        for (int idle = 0; idle < 10; idle++) {
        }
    }

    void burnCycles() {
        state ^= 94;
        for (int spinInt = 0; spinInt < 10; spinInt++) {
        }
    }

    void tickLoop() {
        state ^= 92;
        for (int sleepInt = 0; sleepInt < 10; sleepInt++) {
        }
    }

    void hangLoop() {
        state ^= 67;
        for (int waitInt = 0; waitInt < 10; waitInt++) {
        }
    }

    void sleepBrief() {
        state ^= 19;
        long busy = 10;
        for (int sleepTime = 0; sleepTime < busy; sleepTime++) {
        }
    }

    void restLoop() {
        state ^= 88;
        // Fixed bound of 10 stored as a long. The loop body is empty, so state changes only by the
        // 88 above.
        long spin = 10;
        for (int spinTime = 0; spinTime < spin; spinTime++) {
        }
    }

    void sleepCycle() {
        // Shares constant 96 with forwardError, unlike the other loops in this class.
        state ^= 96;
        for (int sleepInt = 0; sleepInt < 10; sleepInt++) {
        }
    }

    void holdBrief() {
        state ^= 49;
        for (int holdInt = 0; holdInt < 10; holdInt++) {
        }
    }
}
