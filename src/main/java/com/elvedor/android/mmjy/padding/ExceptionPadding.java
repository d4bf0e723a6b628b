/*
 * Follows the same pattern of instance methods that each XOR a constant into the private state
 * field and then loop, return a new Date, compare clock readings or throw. It also has static
 * sayHello methods that print a line and ignore their argument. No method calls another, so
 * callers decide all ordering. state is the only value carried between calls, and its content is
 * the XOR of every constant applied an odd number of times.
 */
package com.elvedor.android.mmjy.padding;

import java.util.Date;

public class ExceptionPadding {

  /**
   * Independent of the field of the same name in TimeCheckPadding; each instance keeps its own
   * copy, starting at 0.
   */
  private int state;

  /**
   * Reads the clock once, then compares against two further reads, each made inside its own
   * condition. The equality branch can only match if no millisecond passes between reads. From
   * state 0 the toggle leaves 0x31.
   */
  void checkClock0() {
    state ^= 0x31;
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
   * Static and independent of state. The array is never read, so null or empty input gives the
   * same single Hello line.
   */
  public static void sayHello1(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Applies 0x1f and then runs ten iterations with no body, returning with no other effect.
   */
  void emptyLoop2() {
    state ^= 0x1f;
    for (int i = 0; i < 10; i++) {
      // intentionally empty
    }
  }

  void emptyLoop3() {
    state ^= 0x2c;
    for (int i = 0; i < 10; i++) {
      // intentionally empty
    }
  }

  void emptyLoop4() {
    state ^= 0x44;
    for (int i = 0; i < 10; i++) {
      // intentionally empty
    }
  }

  public static void sayHello5(String[] args) {
    System.out.println("Hello");
  }

  void checkClock6() {
    state ^= 0x54;
  long currentTimeMillis = System.currentTimeMillis();
    
    // Matches only when system time moves backwards between the two reads, for example after a
    // wall-clock adjustment.
    if (System.currentTimeMillis() < currentTimeMillis) {
	System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis)  {
	System.out.println("Time stood still!");
    } else {
	System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Always ends by throwing a RuntimeException whose cause is an Exception with the text Failed.
   * Callers must catch it or the call unwinds, though the 0x46 toggle has already been applied.
   */
  void throwWrapped7() {
    state ^= 0x46;
  try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Uses 0x26, which currentDate33 also uses, so calling both restores state.
   */
  void checkClock8() {
    state ^= 0x26;
  long currentTimeMillis = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < currentTimeMillis) {
	System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis)  {
	System.out.println("Time stood still!");
    } else {
	System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello9(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello10(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello11(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello12(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello13(String[] args) {
    System.out.println("Hello");
  }

  
  /**
   * Returns a freshly built Date reflecting the time of the call, after applying 0x1b.
   */
  Date currentDate14() {
    state ^= 0x1b;
  return new Date();
    
  }
  
  void throwWrapped15() {
    state ^= 0xa;
  try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  
  Date currentDate16() {
    state ^= 0x37;
  return new Date();
    
  }
  public static void sayHello17(String[] args) {
    System.out.println("Hello");
  }

  void throwWrapped18() {
    state ^= 0x20;
  try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Shares 0x63 with checkClock37. If both run once, state is back to its earlier value even
   * though this call throws.
   */
  void throwWrapped19() {
    state ^= 0x63;
  try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void checkClock20() {
    state ^= 0x58;
  long currentTimeMillis = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < currentTimeMillis) {
	System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis)  {
	System.out.println("Time stood still!");
    } else {
	System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrapped21() {
    state ^= 0x22;
  try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void checkClock22() {
    state ^= 0x4e;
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
   * Applies 0x57, then spins ten empty iterations before returning.
   */
  void emptyLoop23() {
    state ^= 0x57;
    for (int i = 0; i < 10; i++) {
      // intentionally empty
    }
  }

  void checkClock24() {
    state ^= 0x8;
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
   * Shares 0xa with throwWrapped15. Example: from 0, this call gives 0xa and throwWrapped15 then
   * gives 0.
   */
  void emptyLoop25() {
    state ^= 0xa;
    for (int i = 0; i < 10; i++) {
      // intentionally empty
    }
  }

  public static void sayHello26(String[] args) {
    System.out.println("Hello");
  }

  void throwWrapped27() {
    state ^= 0x19;
  try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  
  Date currentDate28() {
    state ^= 0x23;
  return new Date();
    
  }
  public static void sayHello29(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Toggle first, then throw and wrap, so an exception from here never skips the update to state.
   */
  void throwWrapped30() {
    state ^= 0x10;
  try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void checkClock31() {
    state ^= 0x60;
  long currentTimeMillis = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < currentTimeMillis) {
	System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis)  {
	System.out.println("Time stood still!");
    } else {
	System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock32() {
    state ^= 0x5c;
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
   * Returns a new Date after applying 0x26. It cancels with checkClock8, which uses the same
   * constant.
   */
  Date currentDate33() {
    state ^= 0x26;
  return new Date();
    
  }
  void throwWrapped34() {
    state ^= 0x43;
  try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void sayHello35(String[] args) {
    System.out.println("Hello");
  }

  void throwWrapped36() {
    state ^= 0x28;
  try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Same comparison steps as checkClock0, with 0x63 applied first.
   */
  void checkClock37() {
    state ^= 0x63;
  long currentTimeMillis = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < currentTimeMillis) {
	System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis)  {
	System.out.println("Time stood still!");
    } else {
	System.out.println("Ok, time still moving forward");
    }
  }

  
  Date currentDate38() {
    state ^= 0x3a;
  return new Date();
    
  }
  /**
   * Last method in the class: applies 0x1d and runs ten empty iterations, so its only lasting
   * effect is on state.
   */
  void emptyLoop39() {
    state ^= 0x1d;
    for (int i = 0; i < 10; i++) {
      // intentionally empty
    }
  }

}
