package app.activityresult

import kotlin.random.Random

class RequestCodeGenerator : () -> Int {

  // random code above the 16-bit range
  override fun invoke(): Int {
    // nextInt gives 0..2147418111, and adding 65536 gives 65536..2147483647, which never overflows
    // Int.
    return (Random.Default.nextInt(2147418112) + 65536)
  }

  companion object {
    @JvmField val generator: RequestCodeGenerator = RequestCodeGenerator()
  }
}
