/*
 * Each instance method first flips bits of the private state field by XOR with its own fixed
 * constant, then does one small job: it prints how clock readings compare, throws a wrapped
 * exception, returns the current time as a Date, or counts through an empty loop. The static
 * sayHello variants print a fixed line and cannot touch state. No method calls another, so they
 * may be called in any order. Because XOR is commutative and each constant undoes itself, the
 * final state depends only on which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class TimeOrderChecker {
 /**
  * As an int field this starts at 0. For example, checkClockDrift gives 95, and a spinWait after
  * it gives 95 ^ 15 = 80. spinWait, failWrappedTwo and makeTimestampSix all use 15, so any two of
  * them cancel.
  */
 private int state;

 /**
  * Takes one clock reading and compares it with a fresh reading in the if. Only when that is not
  * earlier does it take yet another reading in the else-if. So "stood still" prints only when the
  * third reading still falls in the same millisecond as the first.
  */
 void checkClockDrift() {
  state ^= 95;
  long startMillis = System.currentTimeMillis();

        // currentTimeMillis follows the wall clock, so a later reading is smaller only if the
        // system time is set back between the two calls.
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

 /**
  * Always ends by throwing. The checked Exception is caught at once and rethrown as an unchecked
  * RuntimeException with the original as its cause, so callers need no throws clause. The XOR
  * above runs first and stays applied even though the call fails.
  */
 void failWrapped() {
  state ^= 69;
  try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

 /**
  * Same three-way clock comparison as checkClockDrift; only the constant 31 folded into state
  * differs.
  */
 void reportTimeOrder() {
  state ^= 31;
  long startMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

 /**
  * Static, so it has no access to state. args is never read, so any value, even null, prints the
  * same line.
  */
 public static void sayHello(String[] args) {
   System.out.println("Hello");
 }

 void failWrappedTwo() {
  state ^= 15;
  try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

 void failWrappedThree() {
  state ^= 19;
  try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

 void failWrappedFour() {
  state ^= 61;
  try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

 void failWrappedFive() {
  state ^= 27;
  try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

 void reportTimeOrderTwo() {
  // With 83 = 0b1010011, this flips bits 0, 1, 4 and 6 of state and leaves all others as they
  // were.
  state ^= 83;
  long startMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

 void reportTimeOrderThree() {
  state ^= 39;
  long startMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

 /**
  * XOR with 1 flips only the lowest bit, so each call switches state between even and odd.
  * spinWaitFour uses the same constant and cancels it.
  */
 void failWrappedSix() {
  state ^= 1;
  try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

 /**
  * Returns a new Date holding the current time to the millisecond. Each call gives a separate
  * object, so a caller can change its result without affecting another call's.
  */
 Date makeTimestampTen() {
  state ^= 98;
  return new Date();
    }

 void failWrappedSeven() {
  state ^= 75;
  try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

 Date makeTimestampTwo() {
  state ^= 64;
  return new Date();
    }

 public static void sayHelloTwo(String[] args) {
   System.out.println("Hello");
 }

 Date makeTimestampEleven() {
  state ^= 70;
  return new Date();
    }

 void failWrappedEight() {
  state ^= 65;
  try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

 /**
  * As with the other report methods, the printed line depends only on the clock readings, never on
  * state.
  */
 void reportTimeOrderFour() {
  state ^= 13;
  long startMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

 public static void sayHelloThree(String[] args) {
   System.out.println("Hello");
 }

 Date makeTimestampFour() {
  state ^= 45;
  return new Date();
    }

 void reportTimeOrderFive() {
  state ^= 91;
  long startMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

 void failWrappedNine() {
  state ^= 72;
  try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

 Date makeTimestampTwelve() {
  state ^= 17;
  return new Date();
    }

 public static void sayHelloFour(String[] args) {
   System.out.println("Hello");
 }

 void reportTimeOrderSix() {
  state ^= 40;
  long startMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

 void reportTimeOrderSeven() {
  state ^= 97;
  long startMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

 void reportTimeOrderEight() {
  state ^= 85;
  long startMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

 void failWrappedTen() {
  state ^= 63;
  try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

 Date makeTimestampSix() {
  // The constant 15 matches spinWait and failWrappedTwo, so calling this and one of those leaves
  // state as it was before.
  state ^= 15;
  return new Date();
    }

 Date makeTimestampSeven() {
  state ^= 41;
  return new Date();
    }

 Date makeTimestampEight() {
  state ^= 100;
  return new Date();
    }

 void reportTimeOrderNine() {
  state ^= 35;
  long startMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

 void failWrappedEleven() {
  // Uses 98 like makeTimestampTen, so one call of each restores state.
  state ^= 98;
  try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

 void failWrappedTwelve() {
  state ^= 88;
  try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

 Date makeTimestampNine() {
  state ^= 56;
  return new Date();
    }

 /**
  * Counts index from 0 to 9 with an empty body, so the XOR is this method's only effect outside
  * itself.
  */
 void spinWait() {
  state ^= 15;
  for (int index = 0; index < 10; index++) {}
    }

 void spinWaitTwo() {
  state ^= 55;
  for (int index = 0; index < 10; index++) {}
    }

 void spinWaitThree() {
  // Shares 95 with checkClockDrift; calling both, in either order, leaves state unchanged.
  state ^= 95;
  for (int index = 0; index < 10; index++) {}
    }

 void spinWaitFour() {
  state ^= 1;
  for (int index = 0; index < 10; index++) {}
    }

 void spinWaitFive() {
  state ^= 46;
  for (int index = 0; index < 10; index++) {}
    }

}
