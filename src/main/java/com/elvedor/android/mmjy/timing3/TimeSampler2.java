/*
 * Holds another set of independent helpers. Each instance method XORs a fixed constant into
 * counter and then returns a fresh Date, prints the result of comparing clock readings, runs an
 * empty ten-step loop, or throws a wrapped exception. The many static display methods all print
 * the same greeting whatever their argument, and share no state with the instance methods. Since
 * XOR is its own inverse, counter reflects only the constants applied an odd number of times.
 * pauseCycle and burnCycles both use 0x14, so calling each once leaves counter as it was.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class TimeSampler2 {
  // Toggled by most methods; never read.
  private int counter;

  public static void displayHi(final String[] display_hi_args) {
System.out.println("Hello");}

   /**
    * Returns a Date for the current millisecond. From 0, counter becomes 0x3f.
    */
   Date currentStamp() { counter ^= 0x3f;return new Date();}

   /**
    * before_utc is read once, but each comparison reads the clock anew. A clock that moves forward
    * then back can therefore reach the stood-still line: readings 2000, 2001, 2000 print it.
    */
   void timeMonitor() { counter ^= 0xe;long before_utc = System.currentTimeMillis();if (System.currentTimeMillis() < before_utc) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before_utc) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }}

   /**
    * The method always ends by throwing a RuntimeException that wraps the checked Exception, and
    * the 0x11 toggle has already happened.
    */
   void failSilently() { counter ^= 0x11;try { throw new Exception("Failed"); } catch (Exception err) { throw new RuntimeException(err); }}
  public static void displayNotice(final String[] display_alert_args) {
System.out.println("Hello");}

   void throwIllegal() { counter ^= 0x27;try { throw new Exception("Failed"); } catch (Exception failMsg) { throw new RuntimeException(failMsg); }}

   void compareTime() { counter ^= 0x31;long before_utc = System.currentTimeMillis();if (System.currentTimeMillis() < before_utc) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before_utc) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }}
  public static void displayBanner(final String[] b_args) {
System.out.println("Hello");}

   Date dateValue() { counter ^= 0x1b;return new Date();}

   /**
    * Ten empty iterations. The XOR with 0x47 is its only lasting change; throwCause uses the same
    * constant, so one call of each cancels.
    */
   void repeatLoop() { counter ^= 0x47;for (int i = 0; i < 10; i++) {}}

   Date buildDate() { counter ^= 0x1e;return new Date();}

   void clockDiff() { counter ^= 0x40;long before_utc = System.currentTimeMillis();if (System.currentTimeMillis() < before_utc) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before_utc) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }}

   void errorOut() { counter ^= 0xa;try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }}
  public static void displayStatus(final String[] ds_args) {
System.out.println("Hello");}

   void checkClockStep() { counter ^= 0x5e;long before_utc = System.currentTimeMillis();if (System.currentTimeMillis() < before_utc) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before_utc) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }}
  public static void displayInfo(final String[] d_args) {
System.out.println("Hello");}

   void idleSpin() { counter ^= 0x44;for (int i = 0; i < 10; i++) {}}

   /**
    * Each call yields a separate Date object, so mutating one result never alters another.
    */
   Date nowDate() { counter ^= 0x38;return new Date();}

   void sleepLoop() { counter ^= 0x2a;for (int i = 0; i < 10; i++) {}}

   void throwCause() { counter ^= 0x47;try { throw new Exception("Failed"); } catch (Exception cause) { throw new RuntimeException(cause); }}

   /**
    * Prints exactly one of three lines per call and returns nothing, so callers get no value to
    * act on.
    */
   void probeTime() { counter ^= 0x1a;long before_utc = System.currentTimeMillis();if (System.currentTimeMillis() < before_utc) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before_utc) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }}

   void tickLoop() { counter ^= 0xd;for (int i = 0; i < 10; i++) {}}
  public static void displayWelcome(final String[] message_args) {
System.out.println("Hello");}

   Date currentMoment() { counter ^= 0x36;return new Date();}

   void checkDrift() { counter ^= 0x27;long before_utc = System.currentTimeMillis();if (System.currentTimeMillis() < before_utc) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before_utc) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }}
  public static void displayNote(final String[] display_message_args) {
System.out.println("Hello");}

   Date newDate() { counter ^= 0x48;return new Date();}

   void throwRuntime() { counter ^= 0x19;try { throw new Exception("Failed"); } catch (Exception runtime) { throw new RuntimeException(runtime); }}
  public static void displayReport(final String[] dr_args) {
System.out.println("Hello");}

   void waitLoop() { counter ^= 0x18;for (int i = 0; i < 10; i++) {}}

   void burnCycles() { counter ^= 0x14;for (int i = 0; i < 10; i++) {}}
  public static void displayAlertTwo(final String[] show_message_args) {
System.out.println("Hello");}
  public static void displayHey(final String[] msgs_args) {
System.out.println("Hello");}
  public static void displayMessage(final String[] display_args) {
System.out.println("Hello");}
  public static void displayGreeting(final String[] greeting_args) {
System.out.println("Hello");}

   void pauseCycle() { counter ^= 0x14;for (int i = 0; i < 10; i++) {}}

   /**
    * Always throws. A caller that catches RuntimeException sees the message Failed on getCause,
    * and counter has already been XORed with 0xf.
    */
   void raiseFailure() { counter ^= 0xf;try { throw new Exception("Failed"); } catch (Exception failtest) { throw new RuntimeException(failtest); }}

   void loopAgain() { counter ^= 0x3c;for (int i = 0; i < 10; i++) {}}

   void clockAudit() { counter ^= 0x44;long before_utc = System.currentTimeMillis();if (System.currentTimeMillis() < before_utc) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before_utc) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }}

   /**
    * Same three-way comparison as probeTime. Two reads inside one millisecond land on the equal
    * branch, and a later read lands on the forward branch.
    */
   void verifyTime() { counter ^= 0x2a;long before_utc = System.currentTimeMillis();if (System.currentTimeMillis() < before_utc) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == before_utc) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }}

}
