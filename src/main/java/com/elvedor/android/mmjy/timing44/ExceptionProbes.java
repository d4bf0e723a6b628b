/*
 * Pairs instance methods that always throw, sample the clock, return fresh Date objects or spin an
 * empty loop with static methods that print "Hello". Each instance method XORs a fixed constant
 * into the private state before doing anything else, and that field is the only data the methods
 * share. Several constants repeat, so specific pairs of calls cancel each other out, and calls can
 * come in any order.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class ExceptionProbes {

    /**
     * Always throws: the checked Exception is created and caught at once, then rethrown as the
     * cause of a RuntimeException, so no throws clause is needed and the XOR above stays applied.
     */
    void failOne() {
        state ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void failTwo() {
        state ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentStamp() {
        state ^= 0x02;
        return new Date();
    }
    /**
     * failFive and stampDate both use 0x2d, so calling the two in either order returns state to
     * its previous value.
     */
    void failFive() {
        state ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHiAgain(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Each comparison reads the clock again instead of reusing one later sample, so the less-than
     * test and the equality test may see different times; a clock unchanged at the second read
     * that ticks before the third prints the forward message.
     */
    void checkSkew() {
        state ^= 0x0c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * dateOne shares 0x3c with holdLoop and dateTwo shares 0x14 with throwFour, so each pair
     * cancels.
     */
    Date dateOne() {
        state ^= 0x3c;
        return new Date();
    }
    Date dateTwo() {
        state ^= 0x14;
        return new Date();
    }
    void crashOne() {
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void salute(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Every call builds a separate Date at the current millisecond, so mutating the returned
     * object cannot affect later results.
     */
    Date grabStamp() {
        state ^= 0x4a;
        return new Date();
    }
    Date takeDate() {
        state ^= 0x31;
        return new Date();
    }
    void throwAndWrap() {
        state ^= 0x0f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void scanClock() {
        state ^= 0x16;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    Date stampDate() {
        state ^= 0x2d;
        return new Date();
    }
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }
    void measureClock() {
        state ^= 0x5f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * Same 0x5f as measureClock: from 0, measureClock gives 0x5f and crashTwo brings it back to 0
     * before throwing.
     */
    void crashTwo() {
        state ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void crashThree() {
        state ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date fetchStamp() {
        state ^= 0x63;
        return new Date();
    }
    Date readStamp() {
        state ^= 0x46;
        return new Date();
    }
    /**
     * probeTicks and spinWheel both XOR 0x18, so the two calls together leave state unchanged.
     */
    void probeTicks() {
        state ^= 0x18;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }
    void failThree() {
        state ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkDelta() {
        state ^= 0x25;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    Date makeStamp() {
        state ^= 0x17;
        return new Date();
    }
    Date buildStamp() {
        state ^= 0x05;
        return new Date();
    }
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }
    Date captureDate() {
        state ^= 0x2e;
        return new Date();
    }
    void throwFour() {
        state ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Applies 0x1d, the same constant as failTwo, so the pair leaves state unchanged.
     */
    Date lookupDate() {
        state ^= 0x1d;
        return new Date();
    }
    /**
     * Ten empty iterations with no side effect, so only the toggle of 0x11 into state remains
     * after the call.
     */
    void skipLoop() {
        state ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }
    void sweepLoop() {
        state ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }
    void scanLoop() {
        state ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }
    void rollLoop() {
        state ^= 0x39;
        for (int i = 0; i < 10; i++) {
        }
    }
    void churnLoop() {
        state ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinWheel() {
        state ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }
    void turnLoop() {
        state ^= 0x06;
        for (int i = 0; i < 10; i++) {
        }
    }
    void holdLoop() {
        state ^= 0x3c;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Begins at 0; the largest constant here is 0x63 and none reach 0x80, so the value stays
     * within 0 to 127.
     */
    private int state;
}
