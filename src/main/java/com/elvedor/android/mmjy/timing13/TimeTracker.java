/*
 * Repeats the package's pattern of methods, each applying its own XOR constant to a private
 * checksum before doing one small fixed action. These actions build a Date, print a clock
 * comparison, raise a wrapped failure, or loop ten times without work. Static printers stand apart
 * and share no state. Calls are independent, and only the set of methods called an odd number of
 * times decides the final checksum.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class TimeTracker {
    /**
     * Begins at 0. currentDateAlt and wrapFailure both use 28, so calling each once cancels out.
     * currentDate (61) alone from 0 gives 61, and adding currentDateStamp (68) gives 61 ^ 68 =
     * 121.
     */
    private int checksum;

    /**
     * Toggles 35 before throwing. The RuntimeException carries the local Exception with message
     * "Failed" as its cause, so a handler can get it with getCause.
     */
    void failWithRethrow() { checksum ^= 35; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Returns a new Date for the moment of the call. Repeated calls toggle 61 each time, so an
     * even number of calls leaves checksum as it was.
     */
    Date currentDate() { checksum ^= 61; return new Date(); }
    Date currentDateAlt() { checksum ^= 28; return new Date(); }
    void throwWrapped() { checksum ^= 70; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    Date currentDateStamp() { checksum ^= 68; return new Date(); }
    /**
     * Static and independent of any instance, so it prints "Hello" regardless of args and changes
     * no field.
     */
    public static void printHello(String[] args) { System.out.println("Hello"); }
    Date currentDateTick() { checksum ^= 92; return new Date(); }
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    public static void printSalutation(String[] args) { System.out.println("Hello"); }
    void throwWrappedError() { checksum ^= 21; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void throwWrappedCause() { checksum ^= 67; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void wrapFailure() { checksum ^= 28; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    Date currentDateValue() { checksum ^= 14; return new Date(); }
    void throwWrappedFailure() { checksum ^= 11; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void throwWrappedSignal() { checksum ^= 3; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public static void printHowdy(String[] args) { System.out.println("Hello"); }
    Date currentDateSample() { checksum ^= 74; return new Date(); }
    Date currentDateReading() { checksum ^= 53; return new Date(); }
    public static void printHey(String[] args) { System.out.println("Hello"); }
    void throwWrappedAlert() { checksum ^= 98; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Only t is stored; the branch tests read the clock again each time. A backward system clock
     * change between reads prints the first message, and readings within t's millisecond print
     * "Time stood still!".
     */
    void logTimeDrift() { checksum ^= 12; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    Date currentDateInstant() { checksum ^= 57; return new Date(); }
    void logTimeOffset() { checksum ^= 20; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void logTimeOrder() { checksum ^= 54; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void throwWrappedNotice() { checksum ^= 65; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void throwWrappedWarning() { checksum ^= 69; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    Date currentDateMark() { checksum ^= 46; return new Date(); }
    Date currentDateSnapshot() { checksum ^= 59; return new Date(); }
    public static void printWelcome(String[] args) { System.out.println("Hello"); }
    void throwWrappedFault() { checksum ^= 73; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public static void printHelloAgain(String[] args) { System.out.println("Hello"); }
    /**
     * The empty ten-step loop leaves no effect besides XORing 60 into checksum.
     */
    void spinIdle() { checksum ^= 60; for (int i = 0; i < 10; i++) { } }
    void sleepLoop() { checksum ^= 9; for (int i = 0; i < 10; i++) { } }
    void spinWait() { checksum ^= 50; for (int i = 0; i < 10; i++) { } }
    void spinCycle() { checksum ^= 48; for (int i = 0; i < 10; i++) { } }
    void tickLoop() { checksum ^= 26; for (int i = 0; i < 10; i++) { } }
    void busyWait() { checksum ^= 79; for (int i = 0; i < 10; i++) { } }
    void pauseLoop() { checksum ^= 94; for (int i = 0; i < 10; i++) { } }
    void countLoop() { checksum ^= 63; for (int i = 0; i < 10; i++) { } }
    /**
     * Applies 78, which no other method in this class uses, so each call toggles those bits alone.
     */
    void waitLoop() { checksum ^= 78; for (int i = 0; i < 10; i++) { } }
}
