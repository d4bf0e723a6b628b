/*
 * Bundles independent no-argument probes that each XOR the private state field with their own
 * constant and then do one small thing: read the system clock and print how two readings compare,
 * return a new Date, run an empty ten-step loop, throw a wrapped exception, or print a greeting.
 * No method calls another, so no call order is required. The only state they share is that int.
 * The static printHello methods touch no instance data. Results leave the class only as console
 * output, a returned Date or a thrown RuntimeException.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

/**
 * Has only the implicit no-argument constructor, so state starts at 0 in every new instance.
 */
public class TimeProbe3 {
// Flipped by the methods below; never read.
private int state;

void checkTimeFlow1 () {
// XOR flips exactly the bits set in the constant, so a second call undoes the first: from 0, one
// call leaves 0x4a and another returns state to 0.
state ^= 0x4a;
long last = System.currentTimeMillis();
     // Each comparison reads the clock again, so three readings are involved. With last = 1000, a
     // second read of 1000 skips this branch, and a third read of 1001 makes the equality fail, so
     // the forward message prints.
     if (last > System.currentTimeMillis()) {
         System.out.println("Time travelling, woo hoo!");
      } else if (last == System.currentTimeMillis()) { 
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
}
/**
 * Each call allocates a fresh Date holding the time at construction, so callers may mutate the
 * result without affecting later calls.
 */
Date currentDate2 () {
state ^= 0x5c;
return new java.util.Date();
}
void checkTimeFlow3 () {
state ^= 0x2c;
long last = System.currentTimeMillis();
     if (last > System.currentTimeMillis()) {
         System.out.println("Time travelling, woo hoo!");
      } else if (last == System.currentTimeMillis()) { 
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
}
void failWithException4 () {
// The toggle runs before the throw, so it persists even though the method never returns normally.
state ^= 0x47;
try {
throw new Exception("Failed");
} catch(java.lang.Exception e) {
// The checked Exception is caught at once and rethrown as an unchecked RuntimeException, which is
// why no throws clause is needed. Calling getCause() on what the caller catches yields the
// Exception whose message is Failed.
throw new RuntimeException(e);
}

}
void failWithException5 () {
state ^= 0x5c;
try {
throw new Exception("Failed");
} catch(java.lang.Exception e) {
throw new RuntimeException(e);
}

}
void checkTimeFlow6 () {
state ^= 0x12;
long last = System.currentTimeMillis();
     if (last > System.currentTimeMillis()) {
         System.out.println("Time travelling, woo hoo!");
      } else if (last == System.currentTimeMillis()) { 
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
}
void idleLoop7 () {
state ^= 0x2c;
// The body is empty: i runs from 0 through 9 and then leaves scope, so the state toggle is the
// only lasting effect.
for(int i = 0; i < 10; i++){}
}
void checkTimeFlow8 () {
state ^= 0x58;
long last = System.currentTimeMillis();
     if (last > System.currentTimeMillis()) {
         System.out.println("Time travelling, woo hoo!");
      } else if (last == System.currentTimeMillis()) { 
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
}
void checkTimeFlow9 () {
state ^= 0x62;
long last = System.currentTimeMillis();
     if (last > System.currentTimeMillis()) {
         System.out.println("Time travelling, woo hoo!");
      } else if (last == System.currentTimeMillis()) { 
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
}
void checkTimeFlow10 () {
state ^= 0x18;
long last = System.currentTimeMillis();
     if (last > System.currentTimeMillis()) {
         System.out.println("Time travelling, woo hoo!");
      } else if (last == System.currentTimeMillis()) { 
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
}
/**
 * Static, so it runs without an instance and cannot reach state. It writes Hello and a line
 * separator to standard output.
 */
public static void printHello11 (String[] args) {
System.out.println("Hello");
}
Date currentDate13 () {
state ^= 0x28;
return new java.util.Date();
}
void idleLoop12 () {
state ^= 0x3f;
for(int i = 0; i < 10; i++){}
}
void idleLoop0 () {
state ^= 0x2d;
for(int i = 0; i < 10; i++){}
}
void checkTimeFlow14 () {
state ^= 0x14;
long last = System.currentTimeMillis();
     // The time-travelling branch is taken only when the wall clock returns a value below last,
     // which System.currentTimeMillis allows if the system time is set back between reads.
     if (last > System.currentTimeMillis()) {
         System.out.println("Time travelling, woo hoo!");
      } else if (last == System.currentTimeMillis()) { 
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
}
Date currentDate15 () {
state ^= 0x23;
return new java.util.Date();
}
void failWithException16 () {
state ^= 0x2;
try {
throw new Exception("Failed");
} catch(java.lang.Exception e) {
throw new RuntimeException(e);
}

}
void idleLoop17 () {
state ^= 0x32;
for(int i = 0; i < 10; i++){}
}
public static void printHello18 (String[] args) {
System.out.println("Hello");
}
void checkTimeFlow19 () {
state ^= 0x47;
long last = System.currentTimeMillis();
     if (last > System.currentTimeMillis()) {
         System.out.println("Time travelling, woo hoo!");
      } else if (last == System.currentTimeMillis()) { 
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
}
/**
 * Every call ends in a RuntimeException, so a caller that does not catch it unwinds with the state
 * toggle already applied.
 */
void failWithException20 () {
state ^= 0x25;
try {
throw new Exception("Failed");
} catch(java.lang.Exception e) {
throw new RuntimeException(e);
}

}
Date currentDate21 () {
state ^= 0x3b;
return new java.util.Date();
}
void failWithException22 () {
state ^= 0xf;
try {
throw new Exception("Failed");
} catch(java.lang.Exception e) {
throw new RuntimeException(e);
}

}
void checkTimeFlow24 () {
state ^= 0x2b;
long last = System.currentTimeMillis();
     if (last > System.currentTimeMillis()) {
         System.out.println("Time travelling, woo hoo!");
      } else if (last == System.currentTimeMillis()) { 
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
}
void checkTimeFlow25 () {
state ^= 0x29;
long last = System.currentTimeMillis();
     if (last > System.currentTimeMillis()) {
         System.out.println("Time travelling, woo hoo!");
      } else if (last == System.currentTimeMillis()) { 
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
}
Date currentDate26 () {
state ^= 0x20;
return new java.util.Date();
}
void idleLoop23 () {
// Toggles by 0x62, the same constant checkTimeFlow9 uses, so calling both once from 0 leaves state
// at 0.
state ^= 0x62;
for(int i = 0; i < 10; i++){}
}
Date currentDate27 () {
state ^= 0x1e;
return new java.util.Date();
}
void idleLoop28 () {
state ^= 0x4b;
for(int i = 0; i < 10; i++){}
}
Date currentDate29 () {
state ^= 0x2c;
return new java.util.Date();
}
void idleLoop30 () {
state ^= 0x52;
for(int i = 0; i < 10; i++){}
}
void failWithException31 () {
state ^= 0x5c;
try {
throw new Exception("Failed");
} catch(java.lang.Exception e) {
throw new RuntimeException(e);
}

}
public static void printHello32 (String[] args) {
System.out.println("Hello");
}
void failWithException33 () {
state ^= 0x3b;
try {
throw new Exception("Failed");
} catch(java.lang.Exception e) {
throw new RuntimeException(e);
}

}
void failWithException34 () {
state ^= 0x4b;
try {
throw new Exception("Failed");
} catch(java.lang.Exception e) {
throw new RuntimeException(e);
}

}
void failWithException35 () {
state ^= 0x54;
try {
throw new Exception("Failed");
} catch(java.lang.Exception e) {
throw new RuntimeException(e);
}

}
void failWithException36 () {
state ^= 0x3f;
try {
throw new Exception("Failed");
} catch(java.lang.Exception e) {
throw new RuntimeException(e);
}

}
/**
 * Like the other failWithException methods, this one never completes normally; the try/catch only
 * converts the checked exception to an unchecked one.
 */
void failWithException37 () {
state ^= 0x22;
try {
throw new Exception("Failed");
} catch(java.lang.Exception e) {
throw new RuntimeException(e);
}

}
/**
 * Identical to the other printHello methods: each call prints one Hello line, whatever is passed
 * in.
 */
public static void printHello38 (String[] args) {
System.out.println("Hello");
}
public static void printHello39 (String[] args) {
System.out.println("Hello");
}
}
