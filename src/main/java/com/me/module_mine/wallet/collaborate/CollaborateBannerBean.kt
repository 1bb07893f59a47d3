package com.me.module_mine.wallet.collaborate

/**
 * One card of the partner level banner. The cards carry no data of their own: CollaborateActivity
 * fills each one by its position (level picture, current level tag, subsidy rate).
 */
class CollaborateBannerBean
