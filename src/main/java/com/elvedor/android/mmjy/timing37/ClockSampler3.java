/*
 * Holds one int of toggle state that every instance method XORs with its own fixed mask before it
 * acts. The methods then compare successive clock readings and print which way time moved, return
 * a fresh Date, always throw a RuntimeException wrapping a checked one, or run an empty ten-step
 * loop. Since XOR undoes itself, stateBits reflects only the parity of each mask applied. Several
 * masks recur, so different methods can cancel each other's toggles. The static sayHello variants
 * print Hello and share no state. Methods may be called in any order.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class ClockSampler3 {
 /**
  * Begins at 0. For example, checkClockFlow gives 0 ^ 6 = 6, and then throwWrappedFailure gives 6
  * ^ 2 = 4.
  */
 private int stateBits;

 public static void sayHello(String[] args) {
  System.out.println("Hello");
 }

 /**
  * Records t0, then reads the clock afresh for the less-than test and again for the equality test.
  * The printed verdict depends on which of those later readings first satisfies its test. If
  * neither does, the forward message prints.
  */
 void checkClockFlow() {
  stateBits ^= 6;
  long t0 = System.currentTimeMillis();
  // A backward wall-clock adjustment between t0 and this reading is what makes the first branch
  // reachable. Readings within one millisecond give the equality branch.
  if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
  else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
  else System.out.println("Ok, time still moving forward");
 }

 void checkClockOrder2() {
  stateBits ^= 92;
  long t0 = System.currentTimeMillis();
  if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
  else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
  else System.out.println("Ok, time still moving forward");
 }

 void checkClockSync() {
  stateBits ^= 32;
  long t0 = System.currentTimeMillis();
  if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
  else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
  else System.out.println("Ok, time still moving forward");
 }

 /**
  * Mask 83 is also used by throwWrappedFault, so one call of each restores stateBits.
  */
 void checkClockDrift() {
  stateBits ^= 83;
  long t0 = System.currentTimeMillis();
  if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
  else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
  else System.out.println("Ok, time still moving forward");
 }

 /**
  * Never returns normally. The checked Exception "Failed" is caught and rethrown as the cause of a
  * RuntimeException, which lets the method omit a throws clause. The XOR before the try still
  * takes effect.
  */
 void throwWrappedFailure() {
  stateBits ^= 2;
  try {
   throw new Exception("Failed");
  } catch(Exception x) {
   throw new RuntimeException(x);
  }
 }

 void throwWrappedError() {
  stateBits ^= 43;
  try {
   throw new Exception("Failed");
  } catch(Exception x) {
   throw new RuntimeException(x);
  }
 }

 /**
  * Mask 87 is shared with nowDate, so calling both leaves stateBits unchanged.
  */
 void checkClockJump() {
  stateBits ^= 87;
  long t0 = System.currentTimeMillis();
  if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
  else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
  else System.out.println("Ok, time still moving forward");
 }

 /**
  * Mask 55 is shared with spinRelax, so the pair cancels.
  */
 void checkClockRate() {
  stateBits ^= 55;
  long t0 = System.currentTimeMillis();
  if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
  else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
  else System.out.println("Ok, time still moving forward");
 }

 void checkClockSkew() {
  stateBits ^= 54;
  long t0 = System.currentTimeMillis();
  if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
  else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
  else System.out.println("Ok, time still moving forward");
 }

 void checkClockTicks() {
  stateBits ^= 17;
  long t0 = System.currentTimeMillis();
  if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
  else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
  else System.out.println("Ok, time still moving forward");
 }

 void checkClockStall() {
  stateBits ^= 93;
  long t0 = System.currentTimeMillis();
  if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
  else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
  else System.out.println("Ok, time still moving forward");
 }

 void checkClockLag() {
  stateBits ^= 22;
  long t0 = System.currentTimeMillis();
  if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
  else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
  else System.out.println("Ok, time still moving forward");
 }

 /**
  * Static and stateless, it prints Hello whatever args holds, since args is never read.
  */
 public static void sayHelloTwice(String[] args) {
  System.out.println("Hello");
 }

 void checkClockLapse() {
  stateBits ^= 23;
  long t0 = System.currentTimeMillis();
  if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
  else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
  else System.out.println("Ok, time still moving forward");
 }

 void checkClockDirection() {
  stateBits ^= 26;
  long t0 = System.currentTimeMillis();
  if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
  else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
  else System.out.println("Ok, time still moving forward");
 }

 void throwWrappedIssue() {
  stateBits ^= 53;
  try {
   throw new Exception("Failed");
  } catch(Exception x) {
   throw new RuntimeException(x);
  }
 }

 void throwWrappedProblem() {
  stateBits ^= 80;
  try {
   throw new Exception("Failed");
  } catch(Exception x) {
   throw new RuntimeException(x);
  }
 }

 void throwWrappedNotice() {
  stateBits ^= 70;
  try {
   throw new Exception("Failed");
  } catch(Exception x) {
   throw new RuntimeException(x);
  }
 }

 /**
  * Flips mask 87, then returns a new Date set to the current time in milliseconds. Each call gives
  * a distinct object.
  */
 Date nowDate() {
  stateBits ^= 87;
  return new Date();
 }

 /**
  * Wraps and rethrows like throwWrappedFailure. Callers catching RuntimeException find the
  * original "Failed" exception through getCause().
  */
 void throwWrappedFault() {
  stateBits ^= 83;
  try {
   throw new Exception("Failed");
  } catch(Exception x) {
   throw new RuntimeException(x);
  }
 }

 Date todayDate() {
  stateBits ^= 96;
  return new Date();
 }

 public static void sayHelloThrice(String[] args) {
  System.out.println("Hello");
 }

 void checkClockOrder() {
  stateBits ^= 61;
  long t0 = System.currentTimeMillis();
  if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
  else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
  else System.out.println("Ok, time still moving forward");
 }

 /**
  * Mask 81 is shared with spinRest, so one call of each restores stateBits.
  */
 Date createDate() {
  stateBits ^= 81;
  return new Date();
 }

 public static void sayHelloAgain(String[] args) {
  System.out.println("Hello");
 }

 /**
  * Same wrap-and-rethrow pattern. The toggle of 98 persists because it runs before the throw.
  */
 void throwWrappedError2() {
  stateBits ^= 98;
  try {
   throw new Exception("Failed");
  } catch(Exception x) {
   throw new RuntimeException(x);
  }
 }

 public static void sayHelloLater(String[] args) {
  System.out.println("Hello");
 }

 void checkClockSync2() {
  stateBits ^= 97;
  long t0 = System.currentTimeMillis();
  if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
  else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
  else System.out.println("Ok, time still moving forward");
 }

 Date freshDate() {
  stateBits ^= 51;
  return new Date();
 }

 public static void sayHelloFinal(String[] args) {
  System.out.println("Hello");
 }

 /**
  * Loops b from 0 to 9 with an empty body. Beyond the XOR of 71, it has no effect on fields or
  * output.
  */
 void spinBreak() {
  stateBits ^= 71;
  for (int b = 0; b < 10; ++b) ;
 }

 void spinPause() {
  stateBits ^= 74;
  for (int b = 0; b < 10; ++b) ;
 }

 void spinWait() {
  stateBits ^= 25;
  for (int b = 0; b < 10; ++b) ;
 }

 void spinRest() {
  stateBits ^= 81;
  for (int b = 0; b < 10; ++b) ;
 }

 /**
  * Mask 28 is also used by spinYield, so calling both leaves stateBits unchanged.
  */
 void spinIdle() {
  stateBits ^= 28;
  for (int b = 0; b < 10; ++b) ;
 }

 void spinStall() {
  stateBits ^= 47;
  for (int b = 0; b < 10; ++b) ;
 }

 void spinNap() {
  stateBits ^= 24;
  for (int b = 0; b < 10; ++b) ;
 }

 /**
  * Mask 55 matches checkClockRate, so the two cancel in stateBits.
  */
 void spinRelax() {
  stateBits ^= 55;
  for (int b = 0; b < 10; ++b) ;
 }

 /**
  * Like the other spin methods, it only flips its mask and counts ten empty steps.
  */
 void spinYield() {
  stateBits ^= 28;
  for (int b = 0; b < 10; ++b) ;
 }
}
