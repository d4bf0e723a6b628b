/*
 * Groups instance methods that flip bits in the private mixLevel counter with XOR and then do one
 * fixed job: print a message from a wall-clock comparison, return a new Date, run an empty loop,
 * or throw a RuntimeException wrapping a checked Exception. It is not tied to any Activity, and
 * its static print methods only write "Hello". mixLevel belongs to each instance, so separate
 * ClockHelper objects do not affect each other.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class ClockHelper {
    /**
     * Starts at 0 and changes only through XOR. The order of calls does not matter, because XOR is
     * commutative: checkClockOrder then checkClockSync gives 38 ^ 48 = 22, and the reverse order
     * gives the same.
     */
    private int mixLevel;

    /**
     * Saves one clock reading and compares it with later ones, printing which way time moved; the
     * result goes only to standard output.
     */
    void checkClockOrder() {
        mixLevel ^= 38;
		long before = System.currentTimeMillis();
		
		// Each comparison takes a new reading. If the second read equals before and the third read
		// is one millisecond later, the method prints "moving forward" rather than "stood still".
		// A wall-clock adjustment between reads can make the first branch fire.
		if (System.currentTimeMillis()<before) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis()==before) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
    }
    

    public static void printHelloThirteenth(String[] args) {
        System.out.println("Hello");
    }
    

    void throwWrappedSignal() {
        // mixLevel changes before the throw, so a caller that catches the RuntimeException still
        // sees the updated value.
        mixLevel ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original checked Exception, with message "Failed", stays reachable through
            // getCause().
            throw new RuntimeException(e);
        }
    }
    

    void checkClockSync() {
        mixLevel ^= 48;
		long before = System.currentTimeMillis();
		
		if (System.currentTimeMillis()<before) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis()==before) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
    }
    

    void checkClockBound() {
        mixLevel ^= 83;
		long before = System.currentTimeMillis();
		
		if (System.currentTimeMillis()<before) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis()==before) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
    }
    

    void throwWrappedTrace() {
        mixLevel ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    

    /**
     * Returns a new Date set to the moment of the call; two quick calls may hold equal millisecond
     * values.
     */
    Date createDateLatch() {
        mixLevel ^= 74;
        return new Date();
    }
    

    Date createDateBlock() {
        mixLevel ^= 21;
        return new Date();
    }
    

    void throwWrappedReport() {
        mixLevel ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    

    void throwWrappedNote() {
        // The constant 32 is also used by throwWrappedBlock, so one call of each restores
        // mixLevel, even though both throw.
        mixLevel ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    

    void checkClockTick() {
        mixLevel ^= 69;
		long before = System.currentTimeMillis();
		
		if (System.currentTimeMillis()<before) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis()==before) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
    }
    

    void throwWrappedBlock() {
        mixLevel ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    

    /**
     * args is never read, so null is accepted. The method only prints "Hello".
     */
    public static void printHelloSeventh(String[] args) {
        System.out.println("Hello");
    }
    

    void throwWrappedHalt() {
        // XOR with 18 runs before the throw, so the state change stays in place even though the
        // method always throws.
        mixLevel ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    

    public static void printHelloEighth(String[] args) {
        System.out.println("Hello");
    }
    

    void throwWrappedPanic() {
        mixLevel ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    

    void throwWrappedFatal() {
        mixLevel ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    

    Date createDateMark() {
        // The constant 28 is shared with throwWrappedTrace and createDateOffset. Any two of these
        // three calls cancel, and three calls leave a net XOR of 28.
        mixLevel ^= 28;
        return new Date();
    }
    

    void checkClockDrift() {
        mixLevel ^= 76;
		long before = System.currentTimeMillis();
		
		if (System.currentTimeMillis()<before) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis()==before) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
    }
    

    /**
     * Static and independent of the same-named method in TimingActivity; each is called through
     * its own class.
     */
    public static void printHelloNinth(String[] args) {
        System.out.println("Hello");
    }
    

    public static void printHelloTenth(String[] args) {
        System.out.println("Hello");
    }
    

    void checkClockJump() {
        mixLevel ^= 96;
		long before = System.currentTimeMillis();
		
		if (System.currentTimeMillis()<before) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis()==before) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
    }
    

    Date createDateFrame() {
        mixLevel ^= 92;
        return new Date();
    }
    

    void loopSettle() {
        mixLevel ^= 97;
        // Ten empty iterations leave nothing behind; only the preceding XOR has an effect.
        for (int i = 0; i < 10; i++) {
        }
    }
    

    public static void printHelloEleventh(String[] args) {
        System.out.println("Hello");
    }
    

    void loopBlink() {
        mixLevel ^= 98;
        for (int i = 0; i < 10; i++) {
        }
    }
    

    Date createDateSeal() {
        mixLevel ^= 58;
        return new Date();
    }
    

    public static void printHelloTwelfth(String[] args) {
        System.out.println("Hello");
    }
    

    void loopCount() {
        mixLevel ^= 39;
        for (int i = 0; i < 10; i++) {
        }
    }
    

    void checkClockHold() {
        // With constant 100, starting from mixLevel 0, one call gives 100 and a second call gives
        // 0 again.
        mixLevel ^= 100;
		long before = System.currentTimeMillis();
		
		if (System.currentTimeMillis()<before) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis()==before) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
    }
    

    Date createDateEntry() {
        mixLevel ^= 84;
        return new Date();
    }
    

    void checkClockWindow() {
        mixLevel ^= 43;
		// Same three-read comparison as checkClockOrder; the printed message depends on clock
		// reads taken at different moments, not on mixLevel.
		long before = System.currentTimeMillis();
		
		if (System.currentTimeMillis()<before) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis()==before) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
    }
    

    void loopTrail() {
        mixLevel ^= 64;
        for (int i = 0; i < 10; i++) {
        }
    }
    

    void throwWrappedRelay() {
        // Shares constant 75 with loopRun, so a throwing call and a looping call can cancel each
        // other's effect on mixLevel.
        mixLevel ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    

    void loopStep() {
        mixLevel ^= 10;
        for (int i = 0; i < 10; i++) {
        }
    }
    

    Date createDateOffset() {
        mixLevel ^= 28;
        return new Date();
    }
    

    void loopRun() {
        mixLevel ^= 75;
        for (int i = 0; i < 10; i++) {
        }
    }
    

    void loopGate() {
        mixLevel ^= 95;
        for (int i = 0; i < 10; i++) {
        }
    }
    

    void loopSwing() {
        mixLevel ^= 22;
        for (int i = 0; i < 10; i++) {
        }
    }
    

    void loopPulse() {
        // Last of the loop methods; like the others it runs ten empty iterations after a single
        // XOR.
        mixLevel ^= 73;
        for (int i = 0; i < 10; i++) {
        }
    }
    

}
