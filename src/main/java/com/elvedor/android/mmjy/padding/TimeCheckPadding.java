/*
 * Holds a set of instance methods that each first flip bits of the private state field with XOR
 * and then do one small fixed act. That act is one of four: spin an empty ten-step loop, return a
 * new Date, print how clock readings compare, or throw a wrapped exception. The static sayHello
 * methods only print a line and never touch state. No method calls another, so the only thing
 * carried between calls is state. Because XOR is its own inverse and order-free, its value after
 * any run of calls is the XOR of every constant applied an odd number of times.
 */
package com.elvedor.android.mmjy.padding;

import java.util.Date;

public class TimeCheckPadding {

  /**
   * Starts at 0 and is only changed by XOR with a per-method constant. Two calls with the same
   * constant cancel out: checkClock4 and checkClock15 both use 0x49, and 0 ^ 0x49 ^ 0x49 = 0.
   */
  private int state;

  /**
   * Toggles state, then runs a loop with no body, so it returns after ten iterations with no other
   * effect. emptyLoop0 and currentDate19 share 0x4c, so calling both restores the prior state.
   */
  void emptyLoop0() {
    state ^= 0x4c;
    for (int i = 0; i < 10; i++) {
      // intentionally empty
    }
  }

  
  /**
   * Returns a new Date holding the time of this call, so each call yields a distinct object. The
   * toggle runs first, so from 0 state becomes 0x55 before the Date is built.
   */
  Date currentDate1() {
    state ^= 0x55;
  return new Date();
    
  }
  void emptyLoop2() {
    state ^= 0x2c;
    for (int i = 0; i < 10; i++) {
      // intentionally empty
    }
  }

  /**
   * Takes one clock reading and then tests it against fresh readings. Each condition calls
   * System.currentTimeMillis() again, so the equality test sees a later reading than the less-than
   * test. Which message prints depends on how many milliseconds pass between the reads. Example:
   * readings 1000, 1000 and 1001 fail both tests and print the forward message.
   */
  void checkClock3() {
    state ^= 0x8;
  long currentTimeMillis = System.currentTimeMillis();
    
    // True only if the wall clock is set back between the two reads, since currentTimeMillis
    // follows system time rather than a monotonic clock.
    if (System.currentTimeMillis() < currentTimeMillis) {
	System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis)  {
	System.out.println("Time stood still!");
    } else {
	System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Same read-and-compare steps as checkClock3, but with constant 0x49, which checkClock15 also
   * uses.
   */
  void checkClock4() {
    state ^= 0x49;
  long currentTimeMillis = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < currentTimeMillis) {
	System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis)  {
	System.out.println("Time stood still!");
    } else {
	System.out.println("Ok, time still moving forward");
    }
  }

  void emptyLoop5() {
    state ^= 0x37;
    for (int i = 0; i < 10; i++) {
      // intentionally empty
    }
  }

  void checkClock6() {
    state ^= 0x34;
  long currentTimeMillis = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < currentTimeMillis) {
	System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis)  {
	System.out.println("Time stood still!");
    } else {
	System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Static, so it cannot reach state. args is never read, so null is accepted, and each call
   * prints one line.
   */
  public static void sayHello7(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello8(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Uses 0x37, shared with emptyLoop5 and checkClock30. From 0, any odd number of these calls
   * leaves 0x37 and any even number leaves 0.
   */
  void checkClock9() {
    state ^= 0x37;
  long currentTimeMillis = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < currentTimeMillis) {
	System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis)  {
	System.out.println("Time stood still!");
    } else {
	System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello10(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Never returns normally: the checked Exception is thrown and caught in the same block, then
   * rethrown as a RuntimeException with it as the cause. No throws clause is needed, and callers
   * can read the text Failed through getCause().
   */
  void throwWrapped11() {
    // Runs before the throw, so this toggle stays in effect even though the call ends with an
    // exception.
    state ^= 0x33;
  try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void checkClock12() {
    state ^= 0x28;
  long currentTimeMillis = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < currentTimeMillis) {
	System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis)  {
	System.out.println("Time stood still!");
    } else {
	System.out.println("Ok, time still moving forward");
    }
  }

  
  /**
   * Like currentDate1, but applies 0x58, a constant no other method in this class uses.
   */
  Date currentDate13() {
    state ^= 0x58;
  return new Date();
    
  }
  void checkClock14() {
    state ^= 0x20;
  long currentTimeMillis = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < currentTimeMillis) {
	System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis)  {
	System.out.println("Time stood still!");
    } else {
	System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock15() {
    state ^= 0x49;
  long currentTimeMillis = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < currentTimeMillis) {
	System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis)  {
	System.out.println("Time stood still!");
    } else {
	System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock16() {
    state ^= 0x4b;
  long currentTimeMillis = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < currentTimeMillis) {
	System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis)  {
	System.out.println("Time stood still!");
    } else {
	System.out.println("Ok, time still moving forward");
    }
  }

  
  /**
   * Shares 0x8 with checkClock3, so one call of each leaves state as it was.
   */
  Date currentDate17() {
    state ^= 0x8;
  return new Date();
    
  }
  
  Date currentDate18() {
    state ^= 0x1f;
  return new Date();
    
  }
  
  Date currentDate19() {
    state ^= 0x4c;
  return new Date();
    
  }
  void checkClock20() {
    state ^= 0x13;
  long currentTimeMillis = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < currentTimeMillis) {
	System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis)  {
	System.out.println("Time stood still!");
    } else {
	System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello21(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello22(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Applies 0x4d and then spins ten empty iterations. It has no other effect and returns normally.
   */
  void emptyLoop23() {
    state ^= 0x4d;
    for (int i = 0; i < 10; i++) {
      // intentionally empty
    }
  }

  void checkClock24() {
    state ^= 0x2b;
  long currentTimeMillis = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < currentTimeMillis) {
	System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis)  {
	System.out.println("Time stood still!");
    } else {
	System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello25(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Same throw-and-wrap steps as throwWrapped11, with 0x9 applied before the exception leaves.
   */
  void throwWrapped26() {
    state ^= 0x9;
  try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void checkClock27() {
    state ^= 0x2f;
  long currentTimeMillis = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < currentTimeMillis) {
	System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis)  {
	System.out.println("Time stood still!");
    } else {
	System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello28(String[] args) {
    System.out.println("Hello");
  }

  void emptyLoop29() {
    state ^= 0x59;
    for (int i = 0; i < 10; i++) {
      // intentionally empty
    }
  }

  void checkClock30() {
    state ^= 0x37;
  long currentTimeMillis = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < currentTimeMillis) {
	System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis)  {
	System.out.println("Time stood still!");
    } else {
	System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello31(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Shares 0x2c with emptyLoop2, so pairing the two cancels the toggle, even though this one
   * always ends by throwing.
   */
  void throwWrapped32() {
    state ^= 0x2c;
  try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void checkClock33() {
    state ^= 0x39;
  long currentTimeMillis = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < currentTimeMillis) {
	System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis)  {
	System.out.println("Time stood still!");
    } else {
	System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello34(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello35(String[] args) {
    System.out.println("Hello");
  }

  
  /**
   * Each call builds its own Date from the current time after applying 0x12. Callers that compare
   * results from two calls see the later time in the second.
   */
  Date currentDate36() {
    state ^= 0x12;
  return new Date();
    
  }
  
  Date currentDate37() {
    state ^= 0x50;
  return new Date();
    
  }
  void emptyLoop38() {
    state ^= 0x30;
    for (int i = 0; i < 10; i++) {
      // intentionally empty
    }
  }

  /**
   * Last method in the class. Like the other throwWrapped methods it always throws, leaving state
   * XORed with 0x2d.
   */
  void throwWrapped39() {
    state ^= 0x2d;
  try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

}
