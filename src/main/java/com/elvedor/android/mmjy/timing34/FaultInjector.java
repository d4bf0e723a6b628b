/*
 * Groups helpers that share one int, seedState. Every instance method flips it by a fixed XOR
 * constant, then makes a Date, throws, prints a clock comparison or counts an empty loop. The
 * static say methods print Hello and leave the state alone. No call depends on another, and XOR
 * makes the order irrelevant.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class FaultInjector {

	/**
	 * Defaults to 0; each helper flips it, so raiseFatal then idleNap, both 0x18, returns it to 0.
	 */
	private int seedState;

    /**
     * The XOR lands before the throw, so the change persists while the caller receives a
     * RuntimeException wrapping "Failed".
     */
    void raiseFatal() { seedState ^= 0x18; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Three separate clock reads: ref first, then one per comparison, so a wall-clock change
     * between reads picks the branch.
     */
    void checkClockBurst() { seedState ^= 0x1f; long ref = System.currentTimeMillis(); if (System.currentTimeMillis() < ref) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == ref) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    Date createLabel() { seedState ^= 0x5a; return new Date(); }

    Date createBeacon() { seedState ^= 0x5e; return new Date(); }

    Date createHandle() { seedState ^= 0x1e; return new Date(); }

    void raiseProblem() { seedState ^= 0x1a; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void raiseSevere() { seedState ^= 0x42; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Ignores args and prints Hello without touching seedState.
     */
    public static void sayYo(String[] args) { System.out.println("Hello"); }

    void checkClockLag() { seedState ^= 0x29; long ref = System.currentTimeMillis(); if (System.currentTimeMillis() < ref) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == ref) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    void raiseOverflow() { seedState ^= 0x19; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public static void sayCheers(String[] args) { System.out.println("Hello"); }

    void checkClockTrend() { seedState ^= 0x28; long ref = System.currentTimeMillis(); if (System.currentTimeMillis() < ref) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == ref) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    void checkClockSync() { seedState ^= 0x10; long ref = System.currentTimeMillis(); if (System.currentTimeMillis() < ref) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == ref) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    /**
     * Builds a new Date at each call; 0x5 flips the lowest and third-lowest bits, so 0 becomes 5.
     */
    Date createToken() { seedState ^= 0x5; return new Date(); }

    Date createTag() { seedState ^= 0xb; return new Date(); }

    Date createNotice() { seedState ^= 0x5f; return new Date(); }

    Date createReceipt() { seedState ^= 0x6; return new Date(); }

    public static void sayFarewell(String[] args) { System.out.println("Hello"); }

    Date createSerial() { seedState ^= 0x4; return new Date(); }

    Date createKey() { seedState ^= 0x47; return new Date(); }

    Date createCode() { seedState ^= 0x54; return new Date(); }

    /**
     * Counts ten empty iterations after the toggle; nothing else changes.
     */
    void idleDoze() { seedState ^= 0x2e; for (int k = 0; k < 10; k++) { } }

    void raiseDanger() { seedState ^= 0x51; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void raiseFault() { seedState ^= 0x22; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void idleRelax() { seedState ^= 0x27; for (int k = 0; k < 10; k++) { } }

    public static void sayQuiet(String[] args) { System.out.println("Hello"); }

    void idleYield() { seedState ^= 0x12; for (int k = 0; k < 10; k++) { } }

    public static void sayHi(String[] args) { System.out.println("Hello"); }

    void checkClockJump() { seedState ^= 0x52; long ref = System.currentTimeMillis(); if (System.currentTimeMillis() < ref) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == ref) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    void idleSettle() { seedState ^= 0x4e; for (int k = 0; k < 10; k++) { } }

    void idleCoast() { seedState ^= 0x24; for (int k = 0; k < 10; k++) { } }

    Date createFlag() { seedState ^= 0x4f; return new Date(); }

    void raiseGlitch() { seedState ^= 0x32; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void idleDrift() { seedState ^= 0x38; for (int k = 0; k < 10; k++) { } }

    void idleNap() { seedState ^= 0x18; for (int k = 0; k < 10; k++) { } }

    void idleWane() { seedState ^= 0x37; for (int k = 0; k < 10; k++) { } }

    void raiseAlert() { seedState ^= 0x35; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    Date createSign() { seedState ^= 0x15; return new Date(); }

    Date createSlot() { seedState ^= 0xd; return new Date(); }

    /**
     * Same as the other say methods: args ignored, Hello printed.
     */
    public static void sayHelo(String[] args) { System.out.println("Hello"); }

}
