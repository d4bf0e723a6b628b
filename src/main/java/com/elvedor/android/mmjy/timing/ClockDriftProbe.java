/*
 * Groups instance methods that each flip bits of the private state field with a fixed XOR mask and
 * then do one small job: compare repeated wall-clock readings and print a verdict, return a fresh
 * Date, throw a wrapped exception, or run an empty ten-step loop. The static printGreeting
 * variants print a fixed word and never touch state, because static methods cannot reach the
 * instance field. No method calls another, so no call order is required. The only shared data is
 * state, and its value after any series of calls is the XOR of every mask applied an odd number of
 * times.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

/**
 * Every instance method has the same two-part shape: first the XOR on state, then its own task.
 * Duplicate masks therefore cancel in pairs.
 */
public class ClockDriftProbe {
    // Toggled by every instance method; never read.
    private int state;

    /**
     * Ignores args, so null or an empty array behaves the same. The method is not named main, so
     * the JVM will not start a program here even though the parameter list matches.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello"); }

    /**
     * Reads the clock three times: once into start, once more for the less-than test and once more
     * for the equality test. The two tests use different readings, so start 1000, second read 1000
     * and third read 1001 prints the forward message even though the first test saw no change.
     */
    void checkClockDrift() {
        // Uses the same mask 0x4a as currentDateFourth, so one call to each leaves state
        // unchanged. Calling this method twice also restores state, since x ^ m ^ m equals x.
        state ^= 0x4a;
        long start = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set backwards, so this branch can
        // be reached after a clock adjustment.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!"); } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!"); } else {
                System.out.println("Ok, time still moving forward"); } } }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and can reach the original through
     * getCause().
     */
    void throwWrappedFailure() {
        // The XOR runs before the throw, so state still changes even though every call ends in an
        // exception.
        state ^= 0x62;
        try {
            throw new Exception("Failed"); } catch (Exception e) {
            throw new RuntimeException(e); } }

    void checkClockDriftSecond() {
        // Mask 0x3a is also used by checkClockDriftEighth, so one call to each cancels out.
        state ^= 0x3a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!"); } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!"); } else {
                System.out.println("Ok, time still moving forward"); } } }

    void checkClockDriftThird() {
        state ^= 0x4c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!"); } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!"); } else {
                System.out.println("Ok, time still moving forward"); } } }

    static public void printGreetingSecond(String[] args) {
        System.out.println("Hello"); }

    void checkClockDriftFourth() {
        state ^= 0x1e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!"); } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!"); } else {
                System.out.println("Ok, time still moving forward"); } } }

    static public void printGreetingThird(String[] args) {
        System.out.println("Hello"); }

    /**
     * Each call builds a new Date holding the current time to the millisecond. The object is new
     * every time, so a caller that mutates it does not affect other callers.
     */
    Date currentDate() {
        state ^= 0x2d;
        return new Date(); }

    public static void printGreetingFourth(String[] args) {
        System.out.println("Hello"); }

    public static void printGreetingFifth(String[] args) {
        System.out.println("Hello"); }

    public static void printGreetingSixth(String[] args) {
        System.out.println("Hello"); }

    Date currentDateSecond() {
        state ^= 0x45;
        return new Date(); }

    void checkClockDriftFifth() {
        state ^= 0x1a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!"); } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!"); } else {
                System.out.println("Ok, time still moving forward"); } } }

    public static void printGreetingSeventh(String[] args) {
        System.out.println("Hello"); }

    static public void printGreetingEighth(String[] args) {
        System.out.println("Hello"); }

    void checkClockDriftSixth() {
        state ^= 0x14;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!"); } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!"); } else {
                System.out.println("Ok, time still moving forward"); } } }

    void checkClockDriftSeventh() {
        state ^= 0x5e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!"); } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!"); } else {
                System.out.println("Ok, time still moving forward"); } } }

    void throwWrappedFailureSecond() {
        state ^= 0x1d;
        try {
            throw new Exception("Failed"); } catch (Exception e) {
            throw new RuntimeException(e); } }

    void throwWrappedFailureThird() {
        state ^= 0xd;
        try {
            throw new Exception("Failed"); } catch (Exception e) {
            throw new RuntimeException(e); } }

    Date currentDateThird() {
        state ^= 0x23;
        return new Date(); }

    Date currentDateFourth() {
        state ^= 0x4a;
        return new Date(); }

    static public void printGreetingNinth(String[] args) {
        System.out.println("Hello"); }

    Date currentDateFifth() {
        state ^= 0x5a;
        return new Date(); }

    void checkClockDriftEighth() {
        state ^= 0x3a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!"); } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!"); } else {
                System.out.println("Ok, time still moving forward"); } } }

    void checkClockDriftNinth() {
        state ^= 0x32;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!"); } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!"); } else {
                System.out.println("Ok, time still moving forward"); } } }

    void checkClockDriftTenth() {
        state ^= 2;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!"); } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!"); } else {
                System.out.println("Ok, time still moving forward"); } } }

    public static void printGreetingTenth(String[] args) {
        System.out.println("Hello"); }

    /**
     * Counts i from 0 to 9 with an empty body. The XOR above is the only lasting effect of the
     * call.
     */
    void spinLoop() {
        state ^= 0x26;
        for (int i = 0; i < 10; i++) {
        } }

    void spinLoopSecond() {
        state ^= 8;
        for (int i = 0; i < 10; i++) {
        } }

    void spinLoopThird() {
        state ^= 0x4d;
        for (int i = 0; i < 10; i++) {
        } }

    void spinLoopFourth() {
        state ^= 0x43;
        for (int i = 0; i < 10; i++) {
        } }

    void spinLoopFifth() {
        state ^= 0x30;
        for (int i = 0; i < 10; i++) {
        } }

    void spinLoopSixth() {
        state ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        } }

    void spinLoopSeventh() {
        state ^= 9;
        for (int i = 0; i < 10; i++) {
        } }

    void spinLoopEighth() {
        state ^= 0x21;
        for (int i = 0; i < 10; i++) {
        } }

    void spinLoopNinth() {
        // Shares mask 0x21 with spinLoopEighth, so running both, in either order, returns state to
        // its previous value.
        state ^= 0x21;
        for (int i = 0; i < 10; i++) {
        } }

    void spinLoopTenth() {
        state ^= 0x5e;
        for (int i = 0; i < 10; i++) {
        } }

    void spinLoopEleventh() {
        state ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        } }

    void spinLoopTwelfth() {
        // Example: starting from state 0, this call gives 0x56. A later spinLoopTenth with mask
        // 0x5e then gives 0x56 ^ 0x5e = 0x08.
        state ^= 0x56;
        for (int i = 0; i < 10; i++) {
        } } }
