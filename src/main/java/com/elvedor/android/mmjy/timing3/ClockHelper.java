/*
 * Groups stand-alone timing helpers on a plain class. Each instance method XORs a fixed constant
 * into state and then does one of four things: returns a new Date, compares successive
 * System.currentTimeMillis readings and prints the outcome, spins an empty ten-step loop, or
 * throws. The static methods print a fixed greeting and never touch state. The only thing order
 * affects is the value of state, which is the XOR of every constant applied. Repeats cancel, so
 * calling fetchDate and provideDate, both 0x57, leaves state unchanged.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class ClockHelper {

// Toggled by most methods; never read.
private int state;
 /**
  * From the default 0, one call leaves state at 0x54, and a second call returns it to 0. Each call
  * allocates a separate Date.
  */
 Date getTimestamp() {state ^= 0x54;return new Date();}

   /**
    * Example with before_utc 5000: a next reading of 4999 prints the time-travel line. A reading
    * of 5000 moves on to the second comparison, which reads the clock again, and only an equal
    * third reading prints the stood-still line.
    */
   void clockProbe() { state ^= 0x3a;long before_utc = System.currentTimeMillis();if (System.currentTimeMillis() < before_utc) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before_utc) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }}

   void clockWatch() { state ^= 0x38;long before_utc = System.currentTimeMillis();if (System.currentTimeMillis() < before_utc) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before_utc) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }}

   Date currentTime() { state ^= 0x52;return new Date();}

   void monitorClockCheck() { state ^= 0x51;long before_utc = System.currentTimeMillis();if (System.currentTimeMillis() < before_utc) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before_utc) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }}

   void checkClock() { state ^= 0x13;long before_utc = System.currentTimeMillis();if (System.currentTimeMillis() < before_utc) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before_utc) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }}

   Date fetchDate() { state ^= 0x57;return new Date();}
  /**
   * Static and independent of state. The argument is never read, so any array or null gives the
   * same single line.
   */
  public static void emitHello(final String[] hello_args) {
System.out.println("Hello");}

   void tightLoop() { state ^= 0x48;for (int i = 0; i < 10; i++) {}}

   void timeSanity() { state ^= 0x55;long before_utc = System.currentTimeMillis();if (System.currentTimeMillis() < before_utc) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before_utc) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }}

   void clockStability() { state ^= 0x40;long before_utc = System.currentTimeMillis();if (System.currentTimeMillis() < before_utc) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before_utc) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }}

   void auditClock() { state ^= 0x1e;long before_utc = System.currentTimeMillis();if (System.currentTimeMillis() < before_utc) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before_utc) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }}
  public static void showGreeting(final String[] show_args) {
System.out.println("Hello");}

   Date snapshotDate() { state ^= 0x9;return new Date();}

   void delayLoop() { state ^= 0x33;for (int i = 0; i < 10; i++) {}}

   void testClock() { state ^= 0x20;long before_utc = System.currentTimeMillis();if (System.currentTimeMillis() < before_utc) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before_utc) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }}

   void monitorClock() { state ^= 0x3;long before_utc = System.currentTimeMillis();if (System.currentTimeMillis() < before_utc) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before_utc) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }}

   Date sampleDate() { state ^= 0x2f;return new Date();}

   Date provideDate() { state ^= 0x57;return new Date();}

   /**
    * Always throws a RuntimeException whose cause is an Exception with the message Failed. state
    * is XORed with 0x5d before the throw, so the toggle sticks even when the caller catches.
    */
   void throwAndCatch() { state ^= 0x5d;try { throw new Exception("Failed"); } catch (Exception grab) { throw new RuntimeException(grab); }}
  public static void printWelcome(final String[] welcome_args) {
System.out.println("Hello");}

   Date dateStamp() { state ^= 0x3f;return new Date();}

   /**
    * Ten empty iterations. Only the XOR with 0x46 outlasts the call, and the other loop helpers
    * differ only in their constant.
    */
   void iterateLoop() { state ^= 0x46;for (int i = 0; i < 10; i++) {}}
  public static void sayGreeting(final String[] arr) {
System.out.println("Hello");}
  public static void outputHello(final String[] output_args) {
System.out.println("Hello");}

   void spinCycles() { state ^= 0x28;for (int i = 0; i < 10; i++) {}}

   void throwError() { state ^= 0x46;try { throw new Exception("Failed"); } catch (Exception fail) { throw new RuntimeException(fail); }}

   void runTenLoops() { state ^= 0x6;for (int i = 0; i < 10; i++) {}}

   void throwWithMessage() { state ^= 0x56;try { throw new Exception("Failed"); } catch (Exception err) { throw new RuntimeException(err); }}

   Date obtainDate() { state ^= 0x2c;return new Date();}

   /**
    * Same wrap-and-throw as throwAndCatch. A caller catching RuntimeException finds the Failed
    * Exception through getCause.
    */
   void failFast() { state ^= 0x7;try { throw new Exception("Failed"); } catch (Exception fastfail) { throw new RuntimeException(fastfail); }}

   Date currentDateValue() { state ^= 0x1d;return new Date();}

   void failWithWrap() { state ^= 0x2e;try { throw new Exception("Failed"); } catch (Exception wrapper) { throw new RuntimeException(wrapper); }}

   Date makeNewDate() { state ^= 0x19;return new Date();}
  public static void displayHello(final String[] show_hello_args) {
System.out.println("Hello");}

   Date generateDate() { state ^= 0x20;return new Date();}
  public static void showHi(final String[] show_hi_args) {
System.out.println("Hello");}

   Date dateNow() { state ^= 0x50;return new Date();}

   void loopOnce() { state ^= 0x15;for (int i = 0; i < 10; i++) {}}

   /**
    * 0x64 matches the constant TimingActivity.onCreate uses, but each class XORs its own field, so
    * the two never interact.
    */
   void countLoops() { state ^= 0x64;for (int i = 0; i < 10; i++) {}}
}
