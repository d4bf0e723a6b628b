/*
 * Collects small timing and failure probes that share one int field, state, which every instance
 * method flips by XOR with its own constant before doing anything else. Clock methods take one
 * System.currentTimeMillis reading as a baseline, compare later readings against it and print one
 * of three messages. Date methods return a fresh Date, failure methods always end by throwing a
 * RuntimeException that wraps a checked Exception, and loop methods run ten empty iterations. The
 * static greeting methods print Hello, ignore their argument array and cannot reach state. No
 * method relies on another having been called first.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class TimingProbe2 {
    /**
     * Starts at 0 and takes XOR toggles from the instance methods. Because XOR is its own inverse,
     * calling the same method twice leaves state unchanged, while different methods combine: 49
     * from throwFailure, then 6 from currentDate, gives 55.
     */
    private int state;

    /**
     * Never returns normally. The checked Exception thrown in the try is caught at once and
     * rethrown unchecked, so callers get a RuntimeException and need no throws clause.
     */
    void throwFailure() {
        // Runs before the throw, so the toggle stays in effect even though the call fails.
        state ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original exception is kept as the cause, and the wrapper's own message becomes
            // the cause's toString, java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Being static, it cannot touch state. args is never read, so null or an empty array behaves
     * the same.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date for the current millisecond, so changing one returned Date does
     * not affect another.
     */
    Date currentDate() {
        state ^= 6;
        return new Date();
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    Date systemDate() {
        state ^= 11;
        return new Date();
    }

    /**
     * Reads the clock once as a baseline, then each branch test reads it again, so the two
     * comparisons can see different values.
     */
    void assertClockForward() {
        state ^= 97;
        final long start = System.currentTimeMillis();
        // Example: with start 1000, a reading of 1000 fails this test. If the next reading in the
        // else-if is 1001, neither test matches and the forward message prints.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        state ^= 17;
        final long skewStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < skewStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == skewStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowTimestamp() {
        state ^= 44;
        return new Date();
    }

    void raiseWrapped() {
        state ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClock() {
        state ^= 47;
        final long inspectClockStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < inspectClockStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == inspectClockStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockDrift() {
        state ^= 94;
        final long drift = System.currentTimeMillis();
        if (System.currentTimeMillis() < drift) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == drift) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwRuntime() {
        state ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses the same three-way test as assertClockForward. Only the XOR constant, 76, differs, and
     * the printed message never depends on state.
     */
    void compareClockTicks() {
        state ^= 76;
        final long ticks = System.currentTimeMillis();
        if (System.currentTimeMillis() < ticks) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ticks) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failAndWrap() {
        state ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwChained() {
        // Uses the same constant, 11, as systemDate, so one call of each puts state back where it
        // was.
        state ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwSilently() {
        state ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void throwError() {
        state ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void assertClockStill() {
        state ^= 57;
        final long stillStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stillStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stillStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchClockTicks() {
        state ^= 71;
        final long watchStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < watchStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == watchStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void detectClockJump() {
        state ^= 80;
        final long jumpStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < jumpStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == jumpStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        state ^= 39;
        return new Date();
    }

    void checkClockStill() {
        state ^= 13;
        final long checkStill = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkStill) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkStill) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped() {
        state ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwNested() {
        // Shares 71 with watchClockTicks, so calling both cancels their effect on state.
        state ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwIntercepted() {
        state ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * From 0, state becomes 85. A later nowTimestamp call, which XORs 44, gives 85 ^ 44 = 121.
     */
    Date recentDate() {
        state ^= 85;
        return new Date();
    }

    void auditClock() {
        state ^= 18;
        final long puzzleAlpha = System.currentTimeMillis();
        if (System.currentTimeMillis() < puzzleAlpha) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == puzzleAlpha) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten iterations with an empty body, so the XOR above is the method's only lasting effect.
     */
    void spinIdle() {
        state ^= 61;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void pauseLoop() {
        state ^= 48;
        for (int i = 0; i < 10; i++) {
            // pause
        }
    }

    void idleLoop() {
        state ^= 86;
        for (int i = 0; i < 10; i++) {
            // idle
        }
    }

    void runIdle() {
        state ^= 7;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void spinLoop() {
        state ^= 37;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void tickLoop() {
        state ^= 62;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void spinRound() {
        state ^= 89;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    /**
     * Has the same shape as the other loops. Its constant, 38, flips bits 1, 2 and 5 of state.
     */
    void noopLoop() {
        state ^= 38;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    /**
     * Prints a fixed line and ignores args; being static, it leaves every instance's state alone.
     */
    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    void checkClock6() {
        // The XOR comes first, so state changes even if a println below fails.
        state ^= 0x0a;
        long currentTime=System.currentTimeMillis();
        // Compares a fresh clock read against the saved one; a value below it can appear only if
        // the wall clock is set back between the two reads.
        if(System.currentTimeMillis()<currentTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDate9() {
        // Toggles bits 0x0e of state, then returns a new Date set to the current time; the caller
        // owns the returned object and no copy is kept here.
        state ^= 0x0e;
        return new Date();
    }

    void checkClock7() {
        state ^= 0x13;
        long currentTime=System.currentTimeMillis();
        if(System.currentTimeMillis()<currentTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    void checkClock8() {
        state ^= 0x1a;
        long currentTime=System.currentTimeMillis();
        if(System.currentTimeMillis()<currentTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    Date makeDate10() {
        state ^= 0x5c;
        return new Date();
    }

    void checkClock9() {
        state ^= 0x02;
        long currentTime=System.currentTimeMillis();
        if(System.currentTimeMillis()<currentTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure14() {
        // Applied before the throw, so the XOR persists even though the method always ends in an
        // exception.
        state ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception is rethrown inside a RuntimeException, keeping it as the
            // cause, so callers need no catch or throws clause yet still receive a failure on
            // every call.
            throw new RuntimeException(e);
        }
    }

    void checkClock10() {
        state ^= 0x14;
        long currentTime=System.currentTimeMillis();
        if(System.currentTimeMillis()<currentTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock11() {
        state ^= 0x1a;
        long currentTime=System.currentTimeMillis();
        if(System.currentTimeMillis()<currentTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure15() {
        state ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock12() {
        state ^= 0x2c;
        long currentTime=System.currentTimeMillis();
        // Three separate clock reads decide the branch: saved value, one read for the less-than
        // test, another for the equality test. Within one millisecond all three match and "stood
        // still" prints; across a tick the last branch prints.
        if(System.currentTimeMillis()<currentTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    Date makeDate11() {
        state ^= 0x3a;
        return new Date();
    }

    void throwFailure16() {
        state ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure17() {
        state ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure18() {
        state ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure19() {
        state ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock13() {
        state ^= 0x1e;
        long currentTime=System.currentTimeMillis();
        if(System.currentTimeMillis()<currentTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock14() {
        state ^= 0x13;
        long currentTime=System.currentTimeMillis();
        if(System.currentTimeMillis()<currentTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDate12() {
        state ^= 0x27;
        return new Date();
    }

    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }

    void checkClock15() {
        state ^= 0x63;
        long currentTime=System.currentTimeMillis();
        if(System.currentTimeMillis()<currentTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock16() {
        state ^= 0x4a;
        long currentTime=System.currentTimeMillis();
        if(System.currentTimeMillis()<currentTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock17() {
        state ^= 0x36;
        long currentTime=System.currentTimeMillis();
        if(System.currentTimeMillis()<currentTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello14(String[] args) {
        System.out.println("Hello");
    }

    void checkClock18() {
        state ^= 0x24;
        long currentTime=System.currentTimeMillis();
        if(System.currentTimeMillis()<currentTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure20() {
        state ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello15(String[] args) {
        System.out.println("Hello");
    }

    Date makeDate13() {
        state ^= 0x45;
        return new Date();
    }

    void spinLoop10() {
        // Ten passes of an empty body; the loop variable is local, so nothing but the XOR above
        // outlives the call.
        state ^= 0x47;
        for (int i=0; i<10; i++) {
            //do nothing
        }
    }

    void spinLoop11() {
        state ^= 0x52;
        for (int i=0; i<10; i++) {
            //do nothing
        }
    }

    void spinLoop12() {
        state ^= 0x13;
        for (int i=0; i<10; i++) {
            //do nothing
        }
    }

    void spinLoop13() {
        state ^= 0x44;
        for (int i=0; i<10; i++) {
            //do nothing
        }
    }

    void spinLoop14() {
        // 0x5c also appears in makeDate10, so calling both restores state to its earlier value.
        state ^= 0x5c;
        for (int i=0; i<10; i++) {
            //do nothing
        }
    }
}
