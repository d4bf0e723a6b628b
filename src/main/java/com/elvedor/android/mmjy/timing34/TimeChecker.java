/*
 * Bundles small helpers that share one int, hashState. Each instance method first flips bits of it
 * with a fixed XOR constant, then returns a new Date, throws a wrapped exception, prints the
 * outcome of comparing wall-clock reads or runs an empty ten-step loop. The static say methods
 * print Hello and touch no state. No method calls another, and order never matters because XOR
 * toggles commute.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class TimeChecker {

	/**
	 * Begins at 0 and changes only through XOR, so two methods with equal constants undo each
	 * other; raiseBreak and raiseStop both use 0x4f, giving 0 ^ 0x4f ^ 0x4f = 0.
	 */
	private int hashState;

    /**
     * hashState is changed before the throw, so the toggle survives even though the call always
     * fails with a RuntimeException wrapping "Failed".
     */
    void raiseBreak() { hashState ^= 0x4f; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Ignores args and prints Hello; static, so hashState is untouched.
     */
    public static void sayHey(String[] args) { System.out.println("Hello"); }

    public static void sayHola(String[] args) { System.out.println("Hello"); }

    public static void sayGreeting(String[] args) { System.out.println("Hello"); }

    Date createTicket() { hashState ^= 0x2f; return new Date(); }

    public static void sayGreet(String[] args) { System.out.println("Hello"); }

    Date createToken() { hashState ^= 0x2d; return new Date(); }

    Date createReceipt() { hashState ^= 0xc; return new Date(); }

    void raiseStop() { hashState ^= 0x4f; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    Date createSpan() { hashState ^= 0x46; return new Date(); }

    /**
     * Each comparison takes a fresh currentTimeMillis read against ref, so the result depends on
     * timing: the same millisecond gives "Time stood still!", a later one the moving-forward line,
     * and a backward clock change the first message.
     */
    void checkClockTrend() { hashState ^= 0x4a; long ref = System.currentTimeMillis(); if (System.currentTimeMillis() < ref) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == ref) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    Date createPin() { hashState ^= 0x5d; return new Date(); }

    void raiseTrouble() { hashState ^= 0xa; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void checkClockSpan() { hashState ^= 0x62; long ref = System.currentTimeMillis(); if (System.currentTimeMillis() < ref) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == ref) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    void checkClockNudge() { hashState ^= 0x3c; long ref = System.currentTimeMillis(); if (System.currentTimeMillis() < ref) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == ref) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    void raiseAlarm() { hashState ^= 0x35; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void checkClockSkew() { hashState ^= 9; long ref = System.currentTimeMillis(); if (System.currentTimeMillis() < ref) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == ref) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    /**
     * Uses 0x5d like createPin, so one call of each leaves hashState as it was.
     */
    void idleWait() { hashState ^= 0x5d; for (int k = 0; k < 10; k++) { } }

    public static void sayHowdy(String[] args) { System.out.println("Hello"); }

    void raiseFault() { hashState ^= 0x61; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public static void sayHello(String[] args) { System.out.println("Hello"); }

    public static void sayWelcome(String[] args) { System.out.println("Hello"); }

    void idlePause() { hashState ^= 0x17; for (int k = 0; k < 10; k++) { } }

    void raiseWarning() { hashState ^= 0x1f; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void checkClockPhase() { hashState ^= 0x1e; long ref = System.currentTimeMillis(); if (System.currentTimeMillis() < ref) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == ref) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    void checkClockOrder() { hashState ^= 0x54; long ref = System.currentTimeMillis(); if (System.currentTimeMillis() < ref) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == ref) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    void idleSpin() { hashState ^= 0x3f; for (int k = 0; k < 10; k++) { } }

    void checkClockRate() { hashState ^= 0x1c; long ref = System.currentTimeMillis(); if (System.currentTimeMillis() < ref) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == ref) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    /**
     * Returns a new Date for the current time; the 0x5e toggle matches createSeal, so those two
     * cancel.
     */
    Date createDate() { hashState ^= 0x5e; return new Date(); }

    void idleDrain() { hashState ^= 0x5f; for (int k = 0; k < 10; k++) { } }

    Date createStamp() { hashState ^= 0x62; return new Date(); }

    void raiseCrash() { hashState ^= 0x1f; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    Date createBeacon() { hashState ^= 0xe; return new Date(); }

    void idleHold() { hashState ^= 0x1d; for (int k = 0; k < 10; k++) { } }

    void raiseError() { hashState ^= 0x1d; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void raiseIssue() { hashState ^= 0x11; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    Date createSeal() { hashState ^= 0x5e; return new Date(); }

    void idleLoop() { hashState ^= 0x21; for (int k = 0; k < 10; k++) { } }

    Date createSnapshot() { hashState ^= 0x3e; return new Date(); }

    /**
     * 0x4a is also checkClockTrend's constant; the empty loop itself changes nothing.
     */
    void idleRest() { hashState ^= 0x4a; for (int k = 0; k < 10; k++) { } }


}
