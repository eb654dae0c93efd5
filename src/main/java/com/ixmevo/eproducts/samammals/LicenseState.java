/*
 * The states that LicenseCheckThread switches on; STARTING and RUNNING skip the check.
 */
package com.ixmevo.eproducts.samammals;

enum LicenseState 
{
  NONE,
  PREPARE_LICENSING,
  PERFORM_LICENSING,
  STARTING,
  RUNNING
}
