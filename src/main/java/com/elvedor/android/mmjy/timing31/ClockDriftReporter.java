/*
 * Same pattern as the package's other clock class, with different constants. Each instance method
 * XORs a fixed value into the private state and then either compares clock readings and prints the
 * result, throws a RuntimeException wrapping a checked one, returns a new Date for the current
 * time, or runs an empty ten-step loop. The static sayHello variants only print a greeting and
 * ignore their argument. Calls have no required order, and state after any sequence depends only
 * on how often each constant was applied.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class ClockDriftReporter {
 /**
  * This field is separate from the state in TimeOrderChecker and is held per instance. For
  * example, makeTimestampThree then makeTimestampFour XOR 33 twice, so 0 goes to 33 and back to 0.
  */
 private int state;

 /**
  * Static and stateless; args is never read, so null and an empty array behave the same.
  */
 public static void sayHello(String[] args) {
   System.out.println("Hello");
 }

 /**
  * Returns a new Date stamped with the current millisecond after toggling state by 10.
  */
 Date makeTimestamp() {
  state ^= 10;
  return new Date();
    }

 /**
  * The throw in the try is always caught by the following catch. The method therefore never
  * returns normally and always propagates a RuntimeException whose cause carries the message
  * "Failed".
  */
 void failWrapped() {
  state ^= 44;
  try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

 Date makeTimestampTwo() {
  // Toggling by 1 flips only the lowest bit, so state alternates between even and odd on each
  // call.
  state ^= 1;
  return new Date();
    }

 void failWrappedTwo() {
  state ^= 36;
  try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

 public static void sayHelloTwo(String[] args) {
   System.out.println("Hello");
 }

 public static void sayHelloThree(String[] args) {
   System.out.println("Hello");
 }

 void failWrappedThree() {
  state ^= 97;
  try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

 /**
  * The first reading is kept in startMillis. Each branch test then reads the clock again, so the
  * second and third comparisons may see different instants.
  */
 void reportTimeOrder() {
  state ^= 89;
  long startMillis = System.currentTimeMillis();

        // Reached only when the wall clock has been set backwards between the first two readings.
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

 public static void sayHelloFour(String[] args) {
   System.out.println("Hello");
 }

 void reportTimeOrderTwo() {
  state ^= 19;
  long startMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

 void failWrappedFour() {
  state ^= 51;
  try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

 Date makeTimestampThree() {
  state ^= 33;
  return new Date();
    }

 Date makeTimestampFour() {
  state ^= 33;
  return new Date();
    }

 void reportTimeOrderThree() {
  // Uses 51 like failWrappedFour, so calling both leaves state unchanged.
  state ^= 51;
  long startMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

 void failWrappedFive() {
  // Shares 26 with reportTimeOrderSix; a pair of these calls cancel.
  state ^= 26;
  try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

 /**
  * Like the other static greetings, output is fixed and independent of any instance.
  */
 public static void sayHelloFive(String[] args) {
   System.out.println("Hello");
 }

 public static void sayHelloSix(String[] args) {
   System.out.println("Hello");
 }

 public static void sayHelloSeven(String[] args) {
   System.out.println("Hello");
 }

 public static void sayHelloEight(String[] args) {
   System.out.println("Hello");
 }

 void reportTimeOrderFour() {
  state ^= 68;
  long startMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

 public static void sayHelloNine(String[] args) {
   System.out.println("Hello");
 }

 void reportTimeOrderFive() {
  state ^= 73;
  long startMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

 void reportTimeOrderSix() {
  state ^= 26;
  long startMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

 Date makeTimestampFive() {
  state ^= 41;
  return new Date();
    }

 void reportTimeOrderSeven() {
  // The same constant as failWrappedThree, so one call of each restores state.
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

 void failWrappedSix() {
  state ^= 32;
  try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

 public static void sayHelloTen(String[] args) {
   System.out.println("Hello");
 }

 void reportTimeOrderEight() {
  // 69 = 0b1000101 flips bits 0, 2 and 6. From 0, state becomes 69, and a second call returns it
  // to 0.
  state ^= 69;
  long startMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

 void reportTimeOrderNine() {
  state ^= 96;
  long startMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

 void reportTimeOrderTen() {
  // Toggles by 84, then does the usual three-reading comparison. The message printed depends only
  // on timing, not on state.
  state ^= 84;
  long startMillis = System.currentTimeMillis();

        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

 public static void sayHelloEleven(String[] args) {
   System.out.println("Hello");
 }

 public static void sayHelloTwelve(String[] args) {
   System.out.println("Hello");
 }

 void spinWait() {
  // Ten empty iterations, index 0 through 9. Only the XOR on state has an effect outside the
  // method.
  state ^= 21;
  for (int index = 0; index < 10; index++) {}
    }

 void spinWaitTwo() {
  state ^= 44;
  for (int index = 0; index < 10; index++) {}
    }

 void spinWaitThree() {
  state ^= 73;
  for (int index = 0; index < 10; index++) {}
    }

 void spinWaitFour() {
  state ^= 78;
  for (int index = 0; index < 10; index++) {}
    }

 void spinWaitFive() {
  state ^= 53;
  for (int index = 0; index < 10; index++) {}
    }

 void spinWaitSix() {
  // Uses 68 like reportTimeOrderFour, so running both cancels their effect on state.
  state ^= 68;
  for (int index = 0; index < 10; index++) {}
    }

 void spinWaitSeven() {
  // The final spin variant; from 0, a single call leaves state at 57.
  state ^= 57;
  for (int index = 0; index < 10; index++) {}
    }

}
