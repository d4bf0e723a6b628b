/*
 * Defines instance methods that toggle the private state field with fixed XOR masks and then
 * return a fresh Date, compare successive wall-clock readings and print the outcome, throw a
 * wrapped exception, or run an empty ten-step loop. The static printGreeting variants print a
 * fixed word and leave state alone, since static code cannot reach the instance field. The methods
 * are independent, so callers may invoke them in any order. Because XOR is its own inverse, state
 * after a series of calls depends only on which masks were applied an odd number of times, not on
 * their order.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

/**
 * Most instance methods start with an XOR on state, and several pairs use the same mask, so one
 * call to each member of a pair leaves state unchanged.
 */
public class DateProbe {
    // Toggled by every instance method; never read.
    private int state;

    /**
     * Mask 0x4c is also used by spinLoopEighth. Example: from state 0, currentDateSecond (6) then
     * currentDateThird (0x44) gives 6 ^ 0x44 = 0x42.
     */
    Date currentDate() {
        state ^= 0x4c;
        return new Date(); }

    Date currentDateSecond() {
        state ^= 6;
        return new Date(); }

    Date currentDateThird() {
        state ^= 0x44;
        return new Date(); }

    /**
     * The less-than and equality tests each make their own currentTimeMillis call, so they compare
     * start against two different readings. With start 500, a second read of 500 and a third of
     * 501, the forward message prints.
     */
    void checkClockDrift() {
        // Mask 0x19 also appears in checkClockDriftTwelfth, so one call to each leaves state as it
        // was.
        state ^= 0x19;
        long start = System.currentTimeMillis();
        // The wall clock can be moved backwards by a time adjustment, which is the only way this
        // branch is taken.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!"); } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!"); } else {
                System.out.println("Ok, time still moving forward"); } } }

    /**
     * args is never read, so passing null is harmless. The method prints to standard output and
     * returns, with no effect on any instance.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello"); }

    public static void printGreetingSecond(String[] args) {
        System.out.println("Hello"); }

    void checkClockDriftSecond() {
        state ^= 4;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!"); } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!"); } else {
                System.out.println("Ok, time still moving forward"); } } }

    Date currentDateFourth() {
        state ^= 9;
        return new Date(); }

    Date currentDateFifth() {
        // Shares mask 0xb with checkClockDriftSeventh, so the two calls cancel each other's effect
        // on state.
        state ^= 0xb;
        return new Date(); }

    /**
     * Always ends by throwing a RuntimeException whose cause is the checked Exception with message
     * "Failed". This lets callers handle it without declaring a checked exception.
     */
    void throwWrappedFailure() {
        // State is updated before the throw, so the toggle persists even though the method never
        // completes normally.
        state ^= 0x28;
        try {
            throw new Exception("Failed"); } catch (Exception e) {
            throw new RuntimeException(e); } }

    Date currentDateSixth() {
        // Mask 0x36 matches checkClockDriftThirteenth, so calling both restores state.
        state ^= 0x36;
        return new Date(); }

    public static void printGreetingThird(String[] args) {
        System.out.println("Hello"); }

    void checkClockDriftThird() {
        state ^= 0x23;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!"); } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!"); } else {
                System.out.println("Ok, time still moving forward"); } } }

    void checkClockDriftFourth() {
        state ^= 0x61;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!"); } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!"); } else {
                System.out.println("Ok, time still moving forward"); } } }

    void checkClockDriftFifth() {
        state ^= 0x55;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!"); } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!"); } else {
                System.out.println("Ok, time still moving forward"); } } }

    void throwWrappedFailureSecond() {
        state ^= 0x49;
        try {
            throw new Exception("Failed"); } catch (Exception e) {
            throw new RuntimeException(e); } }

    /**
     * Returns a Date built at call time. Each call allocates a new object, so two calls made
     * within the same millisecond still return distinct but equal instances.
     */
    Date currentDateSeventh() {
        state ^= 0x56;
        return new Date(); }

    void checkClockDriftSixth() {
        // Mask 7 is shared with spinLoopSecond, so the two cancel.
        state ^= 7;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!"); } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!"); } else {
                System.out.println("Ok, time still moving forward"); } } }

    public static void printGreetingFourth(String[] args) {
        System.out.println("Hello"); }

    void checkClockDriftSeventh() {
        state ^= 0xb;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!"); } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!"); } else {
                System.out.println("Ok, time still moving forward"); } } }

    void checkClockDriftEighth() {
        state ^= 0x48;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!"); } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!"); } else {
                System.out.println("Ok, time still moving forward"); } } }

    public static void printGreetingFifth(String[] args) {
        System.out.println("Hello"); }

    void checkClockDriftNinth() {
        state ^= 0x17;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!"); } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!"); } else {
                System.out.println("Ok, time still moving forward"); } } }

    public static void printGreetingSixth(String[] args) {
        System.out.println("Hello"); }

    void checkClockDriftTenth() {
        state ^= 0x50;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!"); } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!"); } else {
                System.out.println("Ok, time still moving forward"); } } }

    void checkClockDriftEleventh() {
        state ^= 0x43;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!"); } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!"); } else {
                System.out.println("Ok, time still moving forward"); } } }

    public static void printGreetingSeventh(String[] args) {
        System.out.println("Hello"); }

    public static void printGreetingEighth(String[] args) {
        System.out.println("Hello"); }

    void throwWrappedFailureThird() {
        state ^= 0x2b;
        try {
            throw new Exception("Failed"); } catch (Exception e) {
            throw new RuntimeException(e); } }

    /**
     * Uses the same three-read comparison as the other clock checks. Its XOR with 0x19 undoes a
     * prior checkClockDrift call.
     */
    void checkClockDriftTwelfth() {
        state ^= 0x19;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!"); } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!"); } else {
                System.out.println("Ok, time still moving forward"); } } }

    void checkClockDriftThirteenth() {
        state ^= 0x36;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!"); } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!"); } else {
                System.out.println("Ok, time still moving forward"); } } }

    /**
     * Runs ten empty iterations of i from 0 to 9 and returns. Only the XOR on state outlasts the
     * call.
     */
    void spinLoop() {
        state ^= 0x15;
        for (int i = 0; i < 10; i++) {
        } }

    void spinLoopSecond() {
        state ^= 7;
        for (int i = 0; i < 10; i++) {
        } }

    void spinLoopThird() {
        state ^= 0x31;
        for (int i = 0; i < 10; i++) {
        } }

    void spinLoopFourth() {
        state ^= 0x14;
        for (int i = 0; i < 10; i++) {
        } }

    void spinLoopFifth() {
        state ^= 0x60;
        for (int i = 0; i < 10; i++) {
        } }

    void spinLoopSixth() {
        state ^= 0x1b;
        for (int i = 0; i < 10; i++) {
        } }

    void spinLoopSeventh() {
        state ^= 0xa;
        for (int i = 0; i < 10; i++) {
        } }

    void spinLoopEighth() {
        state ^= 0x4c;
        for (int i = 0; i < 10; i++) {
        } }

    void spinLoopNinth() {
        // Example: after spinLoop sets state from 0 to 0x15, this call gives 0x15 ^ 0x0f = 0x1a.
        // Calling it again returns state to 0x15.
        state ^= 0xf;
        for (int i = 0; i < 10; i++) {
        } } }
