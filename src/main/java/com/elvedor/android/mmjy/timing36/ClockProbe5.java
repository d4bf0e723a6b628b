/*
 * Groups many small instance methods that each first XOR the private state field with a fixed
 * constant and then do one of four things. They compare successive wall-clock readings and print
 * which way time appeared to move, run an empty ten-step loop, throw a checked exception wrapped
 * as a RuntimeException, or return a new Date. Static print methods ignore their argument and only
 * print "Hello". The methods share nothing but state and need no call order, and because XOR is
 * its own inverse, two calls with the same mask cancel each other.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class ClockProbe5 {
    /**
     * Starts at 0 and is only ever changed by XOR, so its value depends on which masks were
     * applied an odd number of times, not on their order; e.g. checkClockTick (0x0f) then spinTurn
     * (0x01) gives 0x0e in either order.
     */
    private int state;
    void checkClockPace() {
        state ^= 0x43;
        // Each System.currentTimeMillis call in this method is a separate wall-clock read, so the
        // two comparisons below do not share one sample.
        long observedStart = System.currentTimeMillis();
        // Only true when the wall clock is set back between reads, since currentTimeMillis follows
        // system time rather than a monotonic source.
        if (System.currentTimeMillis() < observedStart) {
            // Nothing is returned, so the verdict is visible only as a line on standard output.
            System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == observedStart) {
            System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); } }
    void checkClockTick() {
        state ^= 0x0f;
        long observedStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < observedStart) {
            System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == observedStart) {
            System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); } }
    void spinHold() {
        state ^= 0x34;
        // The loop body is empty, so the only lasting effect of this call is the XOR above.
        for (int i = 0; i < 10; i++) {} }
    void spinCycle() {
        state ^= 0x2e;
        for (int i = 0; i < 10; i++) {} }
    void spinWait() {
        state ^= 0x45;
        for (int i = 0; i < 10; i++) {} }
    void failWrapped() {
        state ^= 0x2f;
        // The XOR on the line above is already applied when this throws, so the state change stays
        // even though the method never returns normally.
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }
    void throwWrapped() {
        state ^= 0x14;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }
    void spinTurn() {
        state ^= 0x01;
        for (int i = 0; i < 10; i++) {} }
    void failOnce() {
        state ^= 0x0a;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }
    void spinRound() {
        state ^= 0x32;
        for (int i = 0; i < 10; i++) {} }
    void failRethrow() {
        state ^= 0x04;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }
    void spinPause() {
        // Uses the same 0x43 mask as checkClockPace, so calling both once each returns state to
        // its prior value.
        state ^= 0x43;
        for (int i = 0; i < 10; i++) {} }
    void spinIdle() {
        state ^= 0x53;
        for (int i = 0; i < 10; i++) {} }
    void spinLoop() {
        state ^= 0x54;
        for (int i = 0; i < 10; i++) {} }
    /**
     * The args parameter is never read, so any array or null gives the same single "Hello" line.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello"); }
    public static void printOutput(String[] args) {
        System.out.println("Hello"); }
    public static void printLine(String[] args) {
        System.out.println("Hello"); }
    public static void printNotice(String[] args) {
        System.out.println("Hello"); }
    void failAgain() {
        state ^= 0x5a;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }
    public static void printHello(String[] args) {
        System.out.println("Hello"); }
    public static void printWelcome(String[] args) {
        System.out.println("Hello"); }
    public static void printSalutation(String[] args) {
        System.out.println("Hello"); }
    public static void printGreeting(String[] args) {
        System.out.println("Hello"); }
    public static void printFinal(String[] args) {
        System.out.println("Hello"); }
    public static void printMessage(String[] args) {
        System.out.println("Hello"); }
    Date currentDate() {
        state ^= 0x3d;
        // A fresh Date holding the millisecond time of this call is built every time, so callers
        // get distinct objects and changing one with setTime leaves the others alone.
        return new Date();
    }
    Date timestampNow() {
        state ^= 0x20;
        return new Date();
    }
    Date dateOfRecord() {
        state ^= 0x40;
        return new Date();
    }
    Date dateSnapshot() {
        state ^= 0x58;
        return new Date();
    }
    Date dateAtStart() {
        state ^= 0x42;
        return new Date();
    }
    void checkClockMotion() {
        state ^= 0x4f;
        long observedStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < observedStart) {
            System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == observedStart) {
            System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); } }
    void checkClockDrift() {
        state ^= 0x5b;
        long observedStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < observedStart) {
            System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == observedStart) {
            System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); } }
    void checkClockLag() {
        state ^= 0x57;
        long observedStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < observedStart) {
            System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == observedStart) {
            System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); } }
    void checkClockStall() {
        // Written as decimal 2 where the sibling methods use hex; the value is 0x02 and flips only
        // bit 1.
        state ^= 2;
        long observedStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < observedStart) {
            System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == observedStart) {
            System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); } }
    void checkClockJitter() {
        state ^= 0x4b;
        long observedStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < observedStart) {
            System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == observedStart) {
            System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); } }
    void checkClockSkew() {
        // Shares 0x20 with timestampNow, so one call of each cancels their combined effect on
        // state.
        state ^= 0x20;
        long observedStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < observedStart) {
            System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == observedStart) {
            System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); } }
    void checkClockRate() {
        state ^= 0x55;
        long observedStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < observedStart) {
            System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == observedStart) {
            System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); } }
    void checkClockTrend() {
        // Shares 0x5a with failAgain; the pair cancels even though failAgain ends by throwing,
        // since its XOR runs before the throw.
        state ^= 0x5a;
        long observedStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < observedStart) {
            System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == observedStart) {
            System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); } }
    void checkClockLead() {
        state ^= 0x59;
        long observedStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < observedStart) {
            System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == observedStart) {
            System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); } }
    void checkClockOrder() {
        // Same three-read comparison as checkClockPace, differing only in the 0x5f mask.
        state ^= 0x5f;
        long observedStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < observedStart) {
            System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == observedStart) {
            System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); } } }
