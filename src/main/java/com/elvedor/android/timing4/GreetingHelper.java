/*
 * Pairs static greeting printers, which ignore their String[] argument and print "Hello", with
 * instance methods that XOR a private mixValue counter before doing one fixed job. Those jobs are
 * a three-way wall-clock comparison that prints a message, returning a new Date, running a
 * ten-step empty loop, or throwing a RuntimeException that wraps a checked Exception. The state is
 * kept separately for each instance.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class GreetingHelper {
    /**
     * Changed only by XOR with fixed constants, so its value depends on which methods ran an odd
     * number of times, not on their order.
     */
    private int mixValue;

    /**
     * Writes "Hello" to standard output without reading args or touching mixValue, so it can be
     * called with null.
     */
    public static void printGreetingAlpha(String[] args) {
        System.out.println("Hello");
    }
    

    Date createDateAnchor() {
        // Constant 18 matches throwWrappedHint, so one call of each returns mixValue to its
        // earlier value.
        mixValue ^= 18;
        return new Date();
    }
    

    public static void printGreetingBeta(String[] args) {
        System.out.println("Hello");
    }
    

    /**
     * Compares a saved reading with fresh ones taken in each condition. A reading equal to before
     * in the second condition prints "Time stood still!", while a wall-clock step backwards prints
     * the first message.
     */
    void checkClockGap() {
        mixValue ^= 71;
		long before = System.currentTimeMillis();
		
		if (System.currentTimeMillis()<before) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis()==before) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
    }
    

    void throwWrappedHint() {
        mixValue ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets the method throw a checked Exception without declaring it; getCause()
            // returns the "Failed" exception.
            throw new RuntimeException(e);
        }
    }
    

    public static void printGreetingGamma(String[] args) {
        System.out.println("Hello");
    }
    

    void throwWrappedOmen() {
        mixValue ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    

    Date createDateLedger() {
        mixValue ^= 55;
        return new Date();
    }
    

    public static void printGreetingDelta(String[] args) {
        System.out.println("Hello");
    }
    

    public static void printGreetingEpsilon(String[] args) {
        System.out.println("Hello");
    }
    

    public static void printGreetingZeta(String[] args) {
        System.out.println("Hello");
    }
    

    void throwWrappedGlitch() {
        mixValue ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    

    Date createDateQueue() {
        // Uses 83, as createDateSpan does, so one call of each cancels their XOR while still
        // returning two separate Date objects.
        mixValue ^= 83;
        return new Date();
    }
    

    void checkClockLatch() {
        // Shares 95 with checkClockStamp. Starting from 0, this call gives 95, and a later
        // checkClockStamp gives 0.
        mixValue ^= 95;
		long before = System.currentTimeMillis();
		
		if (System.currentTimeMillis()<before) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis()==before) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
    }
    

    Date createDateRecord() {
        mixValue ^= 97;
        return new Date();
    }
    

    public static void printGreetingEta(String[] args) {
        System.out.println("Hello");
    }
    

    void loopRepeat() {
        mixValue ^= 79;
        // The loop counts 0 to 9 with an empty body and returns nothing.
        for (int i = 0; i < 10; i++) {
        }
    }
    

    void loopPace() {
        // Constant 89 is shared with checkClockEdge, so those two calls cancel on mixValue.
        mixValue ^= 89;
        for (int i = 0; i < 10; i++) {
        }
    }
    

    void checkClockPhase() {
        mixValue ^= 28;
		long before = System.currentTimeMillis();
		
		if (System.currentTimeMillis()<before) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis()==before) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
    }
    

    Date createDateLog() {
        mixValue ^= 22;
        return new Date();
    }
    

    void throwWrappedGuard() {
        mixValue ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    

    Date createDateSlot() {
        mixValue ^= 50;
        // From mixValue 0, the first call gives 50 and the second gives 0; the returned Date
        // reflects the time of each call.
        return new Date();
    }
    

    public static void printGreetingTheta(String[] args) {
        System.out.println("Hello");
    }
    

    void loopSkip() {
        mixValue ^= 54;
        for (int i = 0; i < 10; i++) {
        }
    }
    

    public static void printGreetingIota(String[] args) {
        System.out.println("Hello");
    }
    

    void loopTurn() {
        mixValue ^= 44;
        for (int i = 0; i < 10; i++) {
        }
    }
    

    public static void printGreetingKappa(String[] args) {
        System.out.println("Hello");
    }
    

    void throwWrappedProbe() {
        // The state change comes first, so even a caller that catches the exception sees mixValue
        // XORed with 86.
        mixValue ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    

    Date createDateSpan() {
        mixValue ^= 83;
        return new Date();
    }
    

    void checkClockRatio() {
        mixValue ^= 80;
		long before = System.currentTimeMillis();
		
		if (System.currentTimeMillis()<before) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis()==before) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
    }
    

    Date createDateMarker() {
        mixValue ^= 47;
        return new Date();
    }
    

    void checkClockEdge() {
        mixValue ^= 89;
		long before = System.currentTimeMillis();
		
		if (System.currentTimeMillis()<before) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis()==before) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
    }
    

    void checkClockStamp() {
        mixValue ^= 95;
		long before = System.currentTimeMillis();
		
		if (System.currentTimeMillis()<before) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis()==before) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
    }
    

    public static void printGreetingLambda(String[] args) {
        System.out.println("Hello");
    }
    

    public static void printGreetingMu(String[] args) {
        System.out.println("Hello");
    }
    

    void loopBeat() {
        mixValue ^= 42;
        for (int i = 0; i < 10; i++) {
        }
    }
    

    void checkClockOffset() {
        // Same clock comparison as checkClockGap; readings come from the wall clock, so system
        // time changes can affect which message is printed.
        mixValue ^= 51;
		long before = System.currentTimeMillis();
		
		if (System.currentTimeMillis()<before) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis()==before) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
    }
    

    Date createDateWindow() {
        mixValue ^= 64;
        return new Date();
    }
    

    void loopTick() {
        mixValue ^= 40;
        for (int i = 0; i < 10; i++) {
        }
    }
    

    void throwWrappedSpike() {
        // The last throwing method; it XORs 33 and then always throws, so nothing after a call to
        // it in the same block runs unless the exception is caught.
        mixValue ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    

}
