/*
 * Holds the same pattern of methods as the other classes in this package, with its own set of XOR
 * constants. Each instance method toggles the private checksum and then returns a fresh Date,
 * prints one of three clock messages, throws a wrapped exception, or spins ten empty iterations.
 * Static printers only write "Hello". No method reads checksum, and nothing here calls another
 * method, so any call order is valid.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class TimeSampler {
    /**
     * Initially 0. Several constants repeat: throwWrapped and throwWrappedSignal both use 95, and
     * throwWrappedError and currentDateMark both use 96. Calling both members of a pair restores
     * the prior value. Calling throwWrapped (95) then currentDateMark (96) from 0 gives 95 ^ 96 =
     * 63.
     */
    private int checksum;

    /**
     * The second and third currentTimeMillis calls are separate reads taken after t. When both
     * land in the same millisecond as t, "Time stood still!" prints. When the second is not
     * earlier but the third differs, the last message prints.
     */
    void logTimeDrift() { checksum ^= 35; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    /**
     * The result is a new Date built from the current time. The XOR happens first, so checksum
     * changes even if the returned value is discarded.
     */
    Date currentDate() { checksum ^= 100; return new Date(); }
    /**
     * Static, so it has no instance and cannot touch checksum. The args array is never read.
     */
    public static void printHello(String[] args) { System.out.println("Hello"); }
    /**
     * Always ends by throwing, so no caller code after this call runs unless the RuntimeException
     * is caught. Its cause is the locally thrown Exception with message "Failed".
     */
    void failWithRethrow() { checksum ^= 76; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    public static void printSalutation(String[] args) { System.out.println("Hello"); }
    Date currentDateSnapshot() { checksum ^= 46; return new Date(); }
    void logClockSkew() { checksum ^= 75; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void throwWrapped() { checksum ^= 95; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void throwWrappedError() { checksum ^= 96; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void logTimeOrder() { checksum ^= 22; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void logTimeSkew() { checksum ^= 71; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void throwWrappedCause() { checksum ^= 49; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    Date currentDateStamp() { checksum ^= 24; return new Date(); }
    void wrapFailure() { checksum ^= 21; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    Date currentDateTick() { checksum ^= 11; return new Date(); }
    void logTimeElapsed() { checksum ^= 42; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    public static void printHowdy(String[] args) { System.out.println("Hello"); }
    public static void printHey(String[] args) { System.out.println("Hello"); }
    void logTimeJitter() { checksum ^= 93; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void throwWrappedFailure() { checksum ^= 82; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void logTimeStability() { checksum ^= 12; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    public static void printHelloAgain(String[] args) { System.out.println("Hello"); }
    public static void printWelcome(String[] args) { System.out.println("Hello"); }
    /**
     * Its constant 95 equals throwWrapped's, so each call toggles the same bits. Because both
     * methods throw, a caller must catch after each one to apply both toggles.
     */
    void throwWrappedSignal() { checksum ^= 95; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Ends with the same three messages as the other log methods, chosen from fresh clock reads
     * compared against t, after XORing 41.
     */
    void logTimeOffset() { checksum ^= 41; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    Date currentDateValue() { checksum ^= 25; return new Date(); }
    Date currentDateInstant() { checksum ^= 92; return new Date(); }
    Date currentDateReading() { checksum ^= 30; return new Date(); }
    void throwWrappedAlert() { checksum ^= 71; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void throwWrappedNotice() { checksum ^= 48; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void throwWrappedWarning() { checksum ^= 57; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    Date currentDateMark() { checksum ^= 96; return new Date(); }
    /**
     * Shares 76 with failWithRethrow, so one call of each returns checksum to its starting value.
     * Unlike failWithRethrow, this one returns normally.
     */
    void spinIdle() { checksum ^= 76; for (int i = 0; i < 10; i++) { } }
    void spinPause() { checksum ^= 25; for (int i = 0; i < 10; i++) { } }
    void spinWait() { checksum ^= 15; for (int i = 0; i < 10; i++) { } }
    void spinCycle() { checksum ^= 29; for (int i = 0; i < 10; i++) { } }
    void idleLoop() { checksum ^= 70; for (int i = 0; i < 10; i++) { } }
    void busyWait() { checksum ^= 9; for (int i = 0; i < 10; i++) { } }
    /**
     * Applies 36 and then runs a loop whose ten iterations have no body, so checksum is the only
     * state changed.
     */
    void pauseLoop() { checksum ^= 36; for (int i = 0; i < 10; i++) { } }
}
