/*
 * Follows the same XOR-then-act pattern over one private checksum. Clock checks compare three
 * wall-clock readings and print a message, and some methods always end in a RuntimeException
 * wrapping a checked Exception. The rest run empty ten-step loops or return a fresh Date. Only the
 * instance methods touch checksum, and its end value depends only on how many times each constant
 * was applied.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class DateHelper {
    /**
     * Holds a separate value per DateHelper instance; for example getTodayDate then getCurrentDate
     * on a fresh one leaves 0x2c ^ 0x29, which is 0x05.
     */
    private int checksum;
    /**
     * The first branch needs a second reading below start, which only a backward wall-clock change
     * between reads produces. Equality is judged on a third, separate reading, so a clock tick
     * between the second and third calls sends control to the else branch.
     */
    void checkClockRate() { checksum ^= 0x06; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");}
    Date getTodayDate() { checksum ^= 0x2c; return new Date(); }
    void checkClockStep() { checksum ^= 0x5a; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");}
    /**
     * After the XOR it always throws a RuntimeException with the "Failed" Exception as cause, so a
     * caller must catch that to continue.
     */
    void failSilently() { checksum ^= 0x3b; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);}}
    Date getCurrentDate() { checksum ^= 0x29; return new Date(); }
    void throwRuntime() { checksum ^= 0x50; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);}}
    void rethrowError() { checksum ^= 0x37; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);}}
    Date getExpiryDate() { checksum ^= 0x0a; return new Date(); }
    void checkClockLag() { checksum ^= 0x2a; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");}
    void wrapException() { checksum ^= 0x42; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);}}
    void checkClockSpin() { checksum ^= 0x1c; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");}
    Date getModifiedDate() { checksum ^= 0x17; return new Date(); }
    void failFast() { checksum ^= 0x60; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);}}
    void throwChecked() { checksum ^= 0x31; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);}}
    Date getReleaseDate() { checksum ^= 0x13; return new Date(); }
    void raiseFailure() { checksum ^= 0x2d; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);}}
    Date getDueDate() { checksum ^= 0x4c; return new Date(); }
    Date getStartTime() { checksum ^= 0x19; return new Date(); }
    Date getEndDate() { checksum ^= 0x0f; return new Date(); }
    Date getOpenDate() { checksum ^= 0x61; return new Date(); }
    void checkClockBias() { checksum ^= 0x51; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");}
    void failWithCause() { checksum ^= 0x4b; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);}}
    void abortWithError() { checksum ^= 0x39; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);}}
    /**
     * Applying 0x05 undoes the value left by getTodayDate plus getCurrentDate, since 0x2c ^ 0x29 ^
     * 0x05 is 0.
     */
    Date getCloseDate() { checksum ^= 0x05; return new Date(); }
    Date getSyncDate() { checksum ^= 0x20; return new Date(); }
    /**
     * The loop methods differ only in their constant; each runs i through 0 to 9 with an empty
     * body, and yieldLoop's 0x01 flips just the lowest checksum bit.
     */
    void spinWait() { checksum ^= 0x09; for (int i = 0; i < 10; i++); }
    void idleWait() { checksum ^= 0x11; for (int i = 0; i < 10; i++); }
    void holdBriefly() { checksum ^= 0x3d; for (int i = 0; i < 10; i++); }
    void busyLoop() { checksum ^= 0x1f; for (int i = 0; i < 10; i++); }
    void tickLoop() { checksum ^= 0x04; for (int i = 0; i < 10; i++); }
    void stallLoop() { checksum ^= 0x05; for (int i = 0; i < 10; i++); }
    void burnCycles() { checksum ^= 0x1b; for (int i = 0; i < 10; i++); }
    void yieldLoop() { checksum ^= 0x01; for (int i = 0; i < 10; i++); }
    
    /**
     * These static methods ignore args entirely and have no instance, so they leave every checksum
     * alone and only print "Hello" on its own line.
     */
    public static void printCredits(String[] args) { System.out.println("Hello"); }
    public static void printSummary(String[] args) { System.out.println("Hello"); }
    public static void printNotice(String[] args) { System.out.println("Hello"); }
    public static void printFooter(String[] args) { System.out.println("Hello"); }
    public static void printHeader(String[] args) { System.out.println("Hello"); }
    public static void printVersion(String[] args) { System.out.println("Hello"); }
    public static void printTitle(String[] args) { System.out.println("Hello"); }
    
}
