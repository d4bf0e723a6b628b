/*
 * Keeps one int of toggle state and a set of small instance methods that each XOR a fixed mask
 * into it before doing their work. That work is one of four kinds: comparing clock readings and
 * printing a verdict, returning a new Date, throwing a wrapped exception, or running an empty
 * counting loop. XOR is its own inverse, so calling one method twice, or two methods that share a
 * mask, leaves stateBits as it was. The static sayHello variants only print Hello and never touch
 * the state. No call order is required.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class TimeProbe16 {
 /**
  * Starts at 0 like any int field. After checkClockDirection it holds 0 ^ 28 = 28, and a second
  * call gives 28 ^ 28 = 0 again.
  */
 private int stateBits;

 /**
  * Takes a baseline t0, but each comparison calls currentTimeMillis anew. The less-than test and
  * the equality test may therefore see different readings, and the else message prints only when
  * neither test held for its own reading.
  */
 void checkClockDirection() {
  stateBits ^= 28;
  long t0 = System.currentTimeMillis();
  // currentTimeMillis follows the wall clock, so a backward clock adjustment between readings can
  // reach this branch. A reading in the same millisecond as t0 lands in the equality branch
  // instead.
  if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
  else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
  else System.out.println("Ok, time still moving forward");
 }

 /**
  * Flips mask 2, then returns a new Date holding the current time to the millisecond. Each call
  * yields a separate object.
  */
 Date currentDate() {
  stateBits ^= 2;
  return new Date();
 }

 /**
  * Same three-way comparison as checkClockDirection. Its mask 29 is also used by checkClockLag and
  * spinRest, so any two of those calls cancel out in stateBits.
  */
 void checkClockStall() {
  stateBits ^= 29;
  long t0 = System.currentTimeMillis();
  if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
  else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
  else System.out.println("Ok, time still moving forward");
 }

 /**
  * Static, so it cannot reach stateBits. args is never read.
  */
 public static void sayHello(String[] args) {
  System.out.println("Hello");
 }

 /**
  * Mask 94 is also used by throwWrappedProblem, so one call of each restores stateBits.
  */
 void checkClockProgress() {
  stateBits ^= 94;
  long t0 = System.currentTimeMillis();
  if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
  else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
  else System.out.println("Ok, time still moving forward");
 }

 /**
  * Always ends by throwing. The checked Exception "Failed" is caught at once and rethrown as the
  * cause of a RuntimeException, so callers need no throws clause. The XOR runs first and is not
  * undone, so stateBits changes even though the call fails. Mask 68 matches throwWrappedNotice.
  */
 void throwWrappedFailure() {
  stateBits ^= 68;
  try {
   throw (new Exception("Failed"));
  } catch(Exception x) {
   throw (new RuntimeException(x));
  }
 }

 public static void sayHelloOnce(String[] args) {
  System.out.println("Hello");
 }

 Date nowDate() {
  stateBits ^= 84;
  return (new Date());
 }

 void checkClockOrder() {
  stateBits ^= 59;
  long t0 = System.currentTimeMillis();
  if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
  else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
  else System.out.println("Ok, time still moving forward");
 }

 Date todayDate() {
  stateBits ^= 63;
  return new Date();
 }

 /**
  * Same wrap-and-rethrow as throwWrappedFailure. A caller that catches the RuntimeException
  * reaches the "Failed" message through getCause().
  */
 void throwWrappedError() {
  stateBits ^= 32;
  try {
   throw new Exception("Failed");
  } catch(Exception x) {
   throw (new RuntimeException(x));
  }
 }

 void throwWrappedCause() {
  stateBits ^= 40;
  try {
   throw (new Exception("Failed"));
  } catch(Exception x) {
   throw (new RuntimeException(x));
  }
 }

 void checkClockTicks() {
  stateBits ^= 9;
  long t0 = System.currentTimeMillis();
  if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
  else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
  else System.out.println("Ok, time still moving forward");
 }

 void checkClockPace() {
  stateBits ^= 92;
  long t0 = System.currentTimeMillis();
  if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
  else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
  else System.out.println("Ok, time still moving forward");
 }

 public static void sayHelloTwice(String[] args) {
  System.out.println("Hello");
 }

 Date createDate() {
  stateBits ^= 57;
  return (new Date());
 }

 public static void sayHelloThrice(String[] args) {
  System.out.println("Hello");
 }

 void checkClockSync() {
  stateBits ^= 16;
  long t0 = System.currentTimeMillis();
  if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
  else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
  else System.out.println("Ok, time still moving forward");
 }

 /**
  * Mask 56 is shared with checkClockPhase, so one call of each cancels in stateBits.
  */
 Date freshDate() {
  stateBits ^= 56;
  return new Date();
 }

 void checkClockDrift() {
  stateBits ^= 35;
  long t0 = System.currentTimeMillis();
  if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
  else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
  else System.out.println("Ok, time still moving forward");
 }

 void checkClockJump() {
  stateBits ^= 89;
  long t0 = System.currentTimeMillis();
  if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
  else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
  else System.out.println("Ok, time still moving forward");
 }

 void throwWrappedIssue() {
  stateBits ^= 39;
  try {
   throw (new Exception("Failed"));
  } catch(Exception x) {
   throw new RuntimeException(x);
  }
 }

 void throwWrappedProblem() {
  stateBits ^= 94;
  try {
   throw (new Exception("Failed"));
  } catch(Exception x) {
   throw new RuntimeException(x);
  }
 }

 Date timestampDate() {
  stateBits ^= 4;
  return (new Date());
 }

 void checkClockPhase() {
  stateBits ^= 56;
  long t0 = System.currentTimeMillis();
  if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
  else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
  else System.out.println("Ok, time still moving forward");
 }

 Date sampleDate() {
  stateBits ^= 42;
  return (new Date());
 }

 void throwWrappedNotice() {
  stateBits ^= 68;
  try {
   throw new Exception("Failed");
  } catch(Exception x) {
   throw (new RuntimeException(x));
  }
 }

 Date valueDate() {
  stateBits ^= 61;
  return new Date();
 }

 void checkClockSkew() {
  stateBits ^= 13;
  long t0 = System.currentTimeMillis();
  if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
  else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
  else System.out.println("Ok, time still moving forward");
 }

 public static void sayHelloAgain(String[] args) {
  System.out.println("Hello");
 }

 public static void sayHelloLater(String[] args) {
  System.out.println("Hello");
 }

 void checkClockLag() {
  stateBits ^= 29;
  long t0 = System.currentTimeMillis();
  if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
  else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
  else System.out.println("Ok, time still moving forward");
 }

 public static void sayHelloFinal(String[] args) {
  System.out.println("Hello");
 }

 /**
  * Counts b from 0 to 9 with an empty body. Apart from the XOR of 76, it changes no field and
  * prints nothing.
  */
 void spinDoze() {
  stateBits ^= 76;
  for (int b = 0; b < 10; ++b) ;
 }

 void spinPause() {
  stateBits ^= 54;
  for (int b = 0; b < 10; ++b) ;
 }

 void spinWait() {
  stateBits ^= 24;
  for (int b = 0; b < 10; ++b) ;
 }

 void spinRest() {
  // Mask 29 matches checkClockStall and checkClockLag, so pairing this with either leaves
  // stateBits unchanged.
  stateBits ^= 29;
  for (int b = 0; b < 10; ++b) ;
 }

 void spinHold() {
  stateBits ^= 60;
  for (int b = 0; b < 10; ++b) ;
 }

 void spinStall() {
  stateBits ^= 3;
  for (int b = 0; b < 10; ++b) ;
 }

 void spinNap() {
  stateBits ^= 7;
  for (int b = 0; b < 10; ++b) ;
 }
}
