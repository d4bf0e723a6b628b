/*
 * Each instance method applies a fixed XOR mask to one private int and then performs a single
 * fixed action. The action is to return a new Date, throw a RuntimeException around a checked
 * Exception, print a message chosen by comparing clock readings, or run an empty ten-step loop.
 * Static printHello methods print one line and ignore both their argument and the instance. No
 * method calls another, so the state field is their only link.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

/**
 * The type Clock probe 8.
 */
public class ClockProbe8 {
    /**
     * Holds the XOR of every mask applied so far; all masks here are at most 97, so from the
     * initial 0 the value stays between 0 and 127.
     */
    private int state;

    void slapFailure() {
        // state is updated first, so even though the method always throws, the flip by 62 is kept.
        this.state ^= 62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The RuntimeException needs no throws clause and carries the checked Exception, with
            // message Failed, as its cause.
            throw new RuntimeException(e);
        }
    }

    void checkClock() {
        this.state ^= 8;
        // Baseline reading; the two tests below each fetch a new value rather than reusing one.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // If the third reading equals t1, for example t1 = 5000 and both later reads return
            // 5000, this message prints after the less-than test fails.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Print hello alpha.
     *
     * @param args the args
     */
    public static void printHelloAlpha(String[] args) {
        // args may be null; it is never touched, and the method's only effect is this one printed
        // line.
        System.out.println("Hello");
    }

    void abortWithError() {
        this.state ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Print hello beta.
     *
     * @param args the args
     */
    public static void printHelloBeta(String[] args) {
        System.out.println("Hello");
    }

    void compareClock() {
        this.state ^= 42;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Sample date date.
     *
     * @return the date
     */
    Date sampleDate() {
        this.state ^= 78;
        // The returned Date is a new object holding the clock value at this call.
        return new Date();
    }

    void sniffClock() {
        this.state ^= 10;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClock() {
        // Mask 72 is 64 + 8, so two bits flip together on each call.
        this.state ^= 72;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void peekClock() {
        this.state ^= 32;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Print hello gamma.
     *
     * @param args the args
     */
    public static void printHelloGamma(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Read date date.
     *
     * @return the date
     */
    Date readDate() {
        // readDate and checkClock both use mask 8, so one call of each cancels out in state.
        this.state ^= 8;
        return new Date();
    }

    /**
     * Print hello delta.
     *
     * @param args the args
     */
    public static void printHelloDelta(String[] args) {
        System.out.println("Hello");
    }

    void crashWithError() {
        this.state ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void snapFailure() {
        this.state ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failFast() {
        this.state ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void judgeClock() {
        this.state ^= 47;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure() {
        this.state ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Stamp date date.
     *
     * @return the date
     */
    Date stampDate() {
        this.state ^= 86;
        // stampDate and nowDate both use 86, so calling both returns state to its earlier value.
        return new Date();
    }

    /**
     * Print hello epsilon.
     *
     * @param args the args
     */
    public static void printHelloEpsilon(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Fetch date date.
     *
     * @return the date
     */
    Date fetchDate() {
        this.state ^= 90;
        return new Date();
    }

    /**
     * Now date date.
     *
     * @return the date
     */
    Date nowDate() {
        this.state ^= 86;
        return new Date();
    }

    /**
     * Take date date.
     *
     * @return the date
     */
    Date takeDate() {
        this.state ^= 15;
        // Mask 15 flips the four lowest bits: 0 becomes 15 and 15 becomes 0.
        return new Date();
    }

    void signalFailure() {
        this.state ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateFailure() {
        // Mask 97 is the largest in this class; the throw works like every other failure method
        // here.
        this.state ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateFailure() {
        this.state ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void bubbleFailure() {
        this.state ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void measureClock() {
        this.state ^= 77;
        long t1 = System.currentTimeMillis();
        // The first message is reached only by a reading earlier than t1, which needs the clock to
        // step backwards between reads.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Print hello zeta.
     *
     * @param args the args
     */
    public static void printHelloZeta(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        // Mask 10 is the same as sniffClock's, so throwWrapped and sniffClock cancel each other
        // out in state, even though this one throws.
        this.state ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Print hello eta.
     *
     * @param args the args
     */
    public static void printHelloEta(String[] args) {
        System.out.println("Hello");
    }

    void spinOnce() {
        this.state ^= 13;
        // spinOnce and bubbleFailure both use 13; the empty loop adds nothing else.
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        this.state ^= 68;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        this.state ^= 30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        this.state ^= 46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTick() {
        this.state ^= 18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdTurn() {
        this.state ^= 45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitRound() {
        this.state ^= 73;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        // burnCycles and loopSteady share mask 66, so calling both leaves state unchanged.
        this.state ^= 66;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopSteady() {
        this.state ^= 66;
        // Ten iterations with no body; the method ends after the XOR with no other effect.
        for (int i = 0; i < 10; i++) {
        }
    }
}
