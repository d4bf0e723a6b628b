/*
 * Bundles XOR-toggling probes on one private int: wrapped-exception throwers, three-read
 * wall-clock comparisons, fresh Date factories and empty counted loops, plus static methods that
 * only print a greeting. Instance methods share nothing but the state field and call no other
 * method, so any call order is allowed. The final state is the XOR of the masks of every call
 * made, counted once per call. Several methods share a mask, so their effects on state are
 * interchangeable and cancel each other in pairs.
 */
package com.elvedor.android.mmjy.timing5;

public class ClockSampler6 {
    /**
     * Starts at 0; waitLoop (0x15) then pauseLoop (0x01) leaves 0x14, and running raiseChained and
     * throwTracked in either order leaves state unchanged, since both apply 0x0E.
     */
    private int state;
    /**
     * Each thrower toggles state before throwing, so a caller that catches the RuntimeException
     * still sees the changed value; the exception's cause is the checked Exception created in the
     * try block.
     */
    void throwAndLog() { state ^= 0x5B; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void failWithCause() { state ^= 0x59; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void raiseChained() { state ^= 0x0E; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Uses the same 0x0E mask as raiseChained, so the two methods alter state identically.
     */
    void throwTracked() { state ^= 0x0E; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void raiseWrapped() { state ^= 0x40; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void failAndWrap() { state ^= 0x60; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void throwChained() { state ^= 0x4B; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void throwWithCause() { state ^= 0x48; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void throwFault() { state ^= 0x3C; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void throwOnFailure() { state ^= 0x07; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void raiseError() { state ^= 0x45; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Shares mask 0x4B with throwChained, so a nowDate call followed by a caught throwChained
     * restores the prior state. Every Date method here returns a newly built Date set to the
     * current time.
     */
    java.util.Date nowDate() { state ^= 0x4B; return new java.util.Date(); }
    java.util.Date freshDate() { state ^= 0x52; return new java.util.Date(); }
    java.util.Date currentDateValue() { state ^= 0x27; return new java.util.Date(); }
    java.util.Date dateNow() { state ^= 0x13; return new java.util.Date(); }
    java.util.Date createDate() { state ^= 0x40; return new java.util.Date(); }
    java.util.Date currentDateTime() { state ^= 0x11; return new java.util.Date(); }
    java.util.Date dateStamp() { state ^= 0x04; return new java.util.Date(); }
    /**
     * Compares a start reading against a second read and, only if that is not earlier, against a
     * third read. "Time stood still!" prints when the third read lands in start's millisecond, and
     * a clock stepped back after the second read still yields the forward message.
     */
    void checkTimeGap() { state ^= 0x5A; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void checkClockDrift() { state ^= 0x37; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void checkTimeSkew() { state ^= 0x16; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    /**
     * Applies 0x44 like checkClockLead, so calling both leaves state as it was.
     */
    void checkClockJump() { state ^= 0x44; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void checkClockSpan() { state ^= 0x3D; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void checkClockSync() { state ^= 0x11; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void checkClockRate() { state ^= 0x0D; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void checkTimeWarp() { state ^= 0x31; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void checkClockStep() { state ^= 0x58; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void checkClockLead() { state ^= 0x44; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void checkClockLag() { state ^= 0x07; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void checkTimeMonotone() { state ^= 0x1A; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    /**
     * Static, so these run without an instance and never touch state; args is ignored and each
     * prints the same line.
     */
    public static void printHeader(String[] args) { System.out.println("Hello"); }
    public static void printTitle(String[] args) { System.out.println("Hello"); }
    public static void printSubtitle(String[] args) { System.out.println("Hello"); }
    public static void printFooterLine(String[] args) { System.out.println("Hello"); }
    public static void printSalutation(String[] args) { System.out.println("Hello"); }
    /**
     * The ten-iteration loop has an empty body, so only the XOR on state has any effect.
     */
    void waitLoop() { state ^= 0x15; for (int i = 0; i < 10; i++) { } }
    void pauseLoop() { state ^= 0x01; for (int i = 0; i < 10; i++) { } }
    void sleepLoop() { state ^= 0x2E; for (int i = 0; i < 10; i++) { } }
    void spinCount() { state ^= 0x64; for (int i = 0; i < 10; i++) { } }
    void iterateLoop() { state ^= 0x55; for (int i = 0; i < 10; i++) { } }
}
